/*
 * Turns OblaVelOrderIntent requests into view-state changes through four merged pipelines, each
 * applied on Dispatchers.Default. The initialization form, or that form again on retry, loads
 * payment method options. Selection and change requests set or clear the chosen method, and
 * continue runs the order use case. Results end up in the single OblaVelOrderViewState, either
 * through the reducer in state or through direct updates.
 */
package cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder

import kotlinx.coroutines.flow.SharedFlow
import app.navigation9.AnalyticsApiProvider
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import kotlinx.coroutines.Dispatchers
import flows.withLatestFrom
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.ui.message.EventMessagePresenter
import app.coroutine.ViewModelLoaderFactory
import app.payment.subscription2.OblaVelOrderViewState
import app.payment.subscription3.PaymentMethodOptionMapper

internal class OblaVelOrderViewModel(
    loaderFactory: ViewModelLoaderFactory,
    paymentMethodOptionMapper: PaymentMethodOptionMapper,
    private val noticeSource: EventMessagePresenter,
    private val orderRepository: AnalyticsApiProvider,
) : BaseViewModel<OblaVelOrderViewState>(OblaVelOrderViewState()) {

    /**
     * Reducer built from OblaVelOrderViewState::reduce; the loading, error, option, selection and
     * completion setters used below all go through it.
     */
    private val state = createReducer(OblaVelOrderViewState::reduce)

    /**
     * The four pipelines are independent, and the code sets no order between them. OnRetryClicked
     * feeds both the reload here and retryProcessor. OnViewInitialized passes distinctUntilChanged
     * before tracking, so an equal form neither reloads nor is tracked twice.
     */
    override fun transform(upstream: SharedFlow<Request>) =
        merge(
            applyUseCase(
                merge(
                    upstream.ofType<OblaVelOrderIntent.OnViewInitialized>()
                        .distinctUntilChanged()
                        .onEach { orderRepository.trackPromoQuickOrderView(it.form) }
                        .map { it.form },
                    // Retrying loads again with the most recent form.
                    upstream.ofType<OblaVelOrderIntent.OnRetryClicked>()
                        .withLatestFrom(upstream.ofType<OblaVelOrderIntent.OnViewInitialized>()) { _, initialized ->
                            initialized.form
                        },
                ),
                loadProcessor,
                Dispatchers.Default,
            ),
            applyUseCase(
                merge(
                    upstream.ofType<OblaVelOrderIntent.OnChangePaymentMethod>().map { null },
                    upstream.ofType<OblaVelOrderIntent.OnPaymentMethodSelected>().map { it.paymentMethod },
                ),
                changeProcessor,
                Dispatchers.Default,
            ),
            applyUseCase(
                upstream.ofType<OblaVelOrderIntent.OnContinueClicked>().map { Unit },
                continueProcessor,
                Dispatchers.Default,
            ),
            applyUseCase(
                upstream.ofType<OblaVelOrderIntent.OnRetryClicked>(),
                retryProcessor,
                Dispatchers.Default,
            ),
        )

    /**
     * Loads options for the given form with paymentMethodOptionMapper. A failure goes to setError,
     * whereas a failure in continueProcessor only shows a message.
     */
    private val loadProcessor = createUseCaseMapper(
        useCase = paymentMethodOptionMapper,
        onLoad = { state.setLoading() },
        onFailure = { state.setError(it) },
        onSuccess = { state.setPaymentMethods(it) },
    )

    /**
     * The input is nullable because OnChangePaymentMethod is mapped to null. A change request
     * therefore calls selectPaymentMethod(null), while a selection passes the real method.
     */
    private val changeProcessor =
        processor { paymentMethod: OblaVelOrderPaymentMethod? -> state.selectPaymentMethod(paymentMethod) }

    /**
     * A failed continue shows a message and hides the progress dialog; a success marks the order
     * completed with the result.
     */
    private val continueProcessor = createUseCaseMapper(
        useCase = loaderFactory,
        onLoad = { state.setLoading() },
        onFailure = {
            noticeSource.show(it)
            updateState { current -> current.copy(progressDialogVisible = false) }
        },
        onSuccess = { state.setCompleted(it) },
    )

    /**
     * Applies retry() to the current state, alongside the reload that the same OnRetryClicked
     * starts in the first pipeline.
     */
    private val retryProcessor =
        reduceProcessor { it.retry() }
}
