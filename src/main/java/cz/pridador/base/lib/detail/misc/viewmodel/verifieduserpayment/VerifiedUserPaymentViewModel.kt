/*
 * Drives the verified user payment info sheet. The Form from the first OnViewInitialized, or from
 * the latest one on retry, is built through the injected FormHolder and reported as OnInfoBuilt.
 * Continue and Info taps resolve their AppAction through one ActionResolvingTransformer. Expand,
 * contract and sheet-close only write a BooleanBririNo into state. All branches are merged, so
 * they are collected side by side from the one intent stream.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment

import actionresolving.ActionResolvingProvider
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent.OnContinueClicked
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent.OnDescriptionContractClicked
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent.OnDescriptionExpandClicked
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent.OnInfoClicked
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent.OnRetryClicked
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent.OnSheetClosed
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent.OnViewInitialized
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import flowext.throttleFirst
import app.mvi.withLatestFrom
import form.FormHolder
import handlers.handlerOf
import app.box2box.actions.BooleanBririNo
import app.mvi.BaseViewModel
import app.mvi.applyUseCase
import flow.emit.VerifiedUserPaymentInfoViewState
import app.auth.form.ActionResolvingTransformer
import kotlinx.coroutines.flow.filterIsInstance

internal class VerifiedUserPaymentViewModel(
    actionResolvingProvider: ActionResolvingProvider,
    private val detailsState: FormHolder,
) : BaseViewModel<VerifiedUserPaymentInfoViewState>(VerifiedUserPaymentInfoViewState()) {

    /**
     * Passed to useForm in transform as the result constructor for each built form.
     */
    private val onFormBuilt = ::OnInfoBuilt

    /**
     * Writes the same state that contracting the description does, BooleanBririNo(false, 10), so
     * after closing the state matches a collapsed description.
     */
    private val sheetClosedState = handlerOf<OnSheetClosed> {
        updateState(BooleanBririNo(false, 10))
    }

    /**
     * Resolves an AppAction. Completion, failure and error each map to their own result type.
     */
    private val actionHandler = ActionResolvingTransformer(
        actionResolvingProvider,
        ::OnInfoFormBuilt,
        ::OnInfoFormFailed,
        ::OnInfoFormError,
    )

    /**
     * Shared by expand and contract, which map to true and false. The value is stored as given, so
     * repeated expand clicks leave it expanded rather than toggling it.
     */
    private val descriptionState = handlerOf<Boolean> { expanded ->
        updateState(BooleanBririNo(expanded, 10))
    }

    /**
     * Continue clicks are merged in unthrottled, so every Continue tap reaches actionHandler while
     * Info taps pass through throttleFirst. Only form building is given Dispatchers.Default; the
     * other branches pass no dispatcher.
     */
    override fun SharedFlow<VerifiedUserPaymentInfoIntent>.transform() = merge(
        merge(
            this.filterIsInstance<OnViewInitialized>()
                .take(1)
                .map { it.params },
            // A retry rebuilds the form from the parameters of the last initialization.
            this.filterIsInstance<OnRetryClicked>()
                .withLatestFrom(this.filterIsInstance<OnViewInitialized>())
                .map { (_, initialized) -> initialized.params },
        ).useForm(detailsState, onFormBuilt, dispatcher = Dispatchers.Default),
        merge(
            this.filterIsInstance<OnContinueClicked>()
                .map { it.appAction },
            this.filterIsInstance<OnInfoClicked>()
                .map { it.appAction }
                .throttleFirst(),
        ).applyUseCase(actionHandler),
        this.filterIsInstance<OnDescriptionExpandClicked>()
            .map { true }
            .applyUseCase(descriptionState),
        this.filterIsInstance<OnDescriptionContractClicked>()
            .map { false }
            .applyUseCase(descriptionState),
        this.filterIsInstance<OnSheetClosed>()
            .applyUseCase(sheetClosedState),
    )
}
