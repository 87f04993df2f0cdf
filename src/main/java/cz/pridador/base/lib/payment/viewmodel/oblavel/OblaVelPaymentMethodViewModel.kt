/*
 * Drives SubscriptionPaymentMethodViewState from OblaVelPaymentMethodIntent requests through four
 * merged pipelines on Dispatchers.Default. A distinct initialization form, or that form again on
 * retry, loads methods through paymentMethodLoader. A selected method runs action resolving. A
 * continue click both submits the state and applies confirm(). Unlike the order view model,
 * initialization is not tracked and no request clears the selection.
 */
package cz.pridador.base.lib.payment.viewmodel.oblavel

import app.auth.form.ActionResolvingTransformer
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Dispatchers
import flows.withLatestFrom
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.drawing.ActionModelHolder
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.ui.message.EventMessagePresenter
import app.afterorder.payment.PaymentMethodsService
import app.payment.subscription.SubscriptionPaymentMethodViewState
import actionresolving.ActionResolvingProvider

internal class OblaVelPaymentMethodViewModel(
    repository: PaymentMethodsService,
    actionResolvingProvider: ActionResolvingProvider,
    private val noticeSource: EventMessagePresenter,
) : BaseViewModel<SubscriptionPaymentMethodViewState>(SubscriptionPaymentMethodViewState()) {

    /**
     * Reducer built from SubscriptionPaymentMethodViewState::reduce; loading, error, methods,
     * resolved action and submit all go through it.
     */
    private val state = createReducer(SubscriptionPaymentMethodViewState::reduce)

    /**
     * OnContinueClicked feeds two independent pipelines, continueProcessor and
     * navigationProcessor, so submit() and confirm() both run with no order set between them.
     */
    override fun transform(upstream: SharedFlow<Request>) =
        merge(
            applyUseCase(
                merge(
                    upstream.ofType<OblaVelPaymentMethodIntent.OnViewInitialized>()
                        .distinctUntilChanged()
                        .map { it.form },
                    // Retrying loads again with the most recent form.
                    upstream.ofType<OblaVelPaymentMethodIntent.OnRetryClicked>()
                        .withLatestFrom(upstream.ofType<OblaVelPaymentMethodIntent.OnViewInitialized>()) { _, initialized ->
                            initialized.form
                        },
                ),
                paymentMethodLoader,
                Dispatchers.Default,
            ),
            applyUseCase(
                upstream.ofType<OblaVelPaymentMethodIntent.OnContinueClicked>().map { Unit },
                continueProcessor,
                Dispatchers.Default,
            ),
            applyUseCase(
                upstream.ofType<OblaVelPaymentMethodIntent.OnPaymentMethodSelected>().map { it.paymentMethod },
                actionResolver,
                Dispatchers.Default,
            ),
            applyUseCase(
                upstream.ofType<OblaVelPaymentMethodIntent.OnContinueClicked>(),
                navigationProcessor,
                Dispatchers.Default,
            ),
        )

    /**
     * Wraps repository as the loading use case for a Form: it sets the loading state first, then
     * either the error state or the loaded methods.
     */
    private val paymentMethodLoader = ActionModelHolder(
        useCase = repository,
        onLoad = { state.setLoading() },
        onFailure = { state.setError(it) },
        onSuccess = { state.setPaymentMethods(it) },
    )

    /**
     * Ignores its Unit input and only calls submit() on the reducer.
     */
    private val continueProcessor =
        processor { _: Unit -> state.submit() }

    /**
     * A selection runs action resolving; a failure shows a message and hides the progress dialog,
     * keeping the loaded methods.
     */
    private val actionResolver =
        ActionResolvingTransformer(
            actionResolvingProvider = actionResolvingProvider,
            onLoad = { state.setLoading() },
            onFailure = {
                noticeSource.show(it)
                updateState { current -> current.copy(progressDialogVisible = false) }
            },
            onSuccess = { state.setResolvedAction(it) },
        )

    /**
     * Applies confirm() to the current state for the same click that continueProcessor turns into
     * submit().
     */
    private val navigationProcessor =
        reduceProcessor { it.confirm() }
}
