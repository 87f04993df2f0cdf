/*
 * Turns one untyped value into either an intent or a state update for a
 * VerifiedUserPaymentFailedViewModel, with the branch fixed by caseIndex at construction. Each
 * branch casts the value to the type it expects, so a value of the wrong type throws at runtime.
 */
package app.obroren

import kotlinx.coroutines.flow.Flow
import app.resource.LocalizedText
import app.flow24.BririNoFunction1
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.LoadState
import app.mvi.ConfirmIntent
import navigation.reference.NavigationReference
import box2box.recipient.reducer.RecipientViewStateReducer
import sideeffects.SideEffectReducer
import app.catalog.localtitle.DeliveryVariantsStep
import app.chat.flow.FlowAdapter

// Dispatches to one of the view model's callbacks, selected by caseIndex.
class VerifiedUserPaymentFailedActions(
    @JvmField val viewModel: VerifiedUserPaymentFailedViewModel,
    @JvmField val caseIndex: Int
) : (Any?) -> Any? {

    /**
     * Intent branches return Unit. The other branches return whatever updateState or the
     * FlowAdapter constructor yields.
     */
    override fun invoke(obj: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val clicked = VerifiedUserPaymentFailedIntent.OnActionClicked(obj as AppAction)
                viewModel.dispatch(clicked)
                Unit
            }
            1 -> {
                val clicked = VerifiedUserPaymentFailedIntent.OnNavigationClicked(obj as NavigationReference)
                viewModel.dispatch(clicked)
                Unit
            }
            // ConfirmIntent and ErrorState2 pass the state itself to RecipientViewStateReducer,
            // with the numbers 22 and 23. LoadingStateMarker builds a DeliveryVariantsStep without
            // the value.
            2 -> when (val result = obj as LoadState) {
                is ConfirmIntent -> viewModel.updateState(RecipientViewStateReducer(result, 22))
                is LoadingStateMarker -> viewModel.updateState(DeliveryVariantsStep(27))
                is ErrorState2 -> viewModel.updateState(RecipientViewStateReducer(result, 23))
            }
            // This builds and returns a FlowAdapter and does not call updateState.
            3 -> FlowAdapter(obj as Flow<Any?>, viewModel, 19)
            // The nullable cast lets null through here, while case 6 casts to a non-null
            // SideEffect and throws on null.
            4 -> viewModel.updateState(SideEffectReducer(obj as SideEffect?, 8))
            5 -> viewModel.updateState(BririNoFunction1(obj as LocalizedText, 28))
            6 -> viewModel.updateState(SideEffectReducer(obj as SideEffect, 7))
            else -> viewModel.updateState(BririNoFunction1(obj as LocalizedText, 29))
        }
    }
}
