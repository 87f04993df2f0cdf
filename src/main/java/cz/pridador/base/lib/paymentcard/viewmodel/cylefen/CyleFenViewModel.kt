/*
 * Turns the shared request stream into a stream of CyleFenViewState values, starting from a
 * default-constructed state. transform derives one flow from the requests through
 * OrderFlowCollector, k0_2 and OperatorFlow. It feeds that flow to actionProcessor.
 * actionProcessor is created once with the authenticator, the payment repository, the event log
 * helper and bindings back to this view model.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.cylefen

import actionresolving.ActionResolvingProvider
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.eventlog.EventLogHelper
import bindings.ViewModelBinding
import app.payment.challenge.AuthenticatorProvider
import app.payment.challenge.ChallengeFlowTransformer
import app.coroutines2.ActionSuspendLambda
import kotlinx.coroutines.Dispatchers
import flowops.OperatorFlow
import handlers.ViewModelHandler
import cylefen.CyleFenEffectHandler
import cylefen.CyleFenViewState
import order.flow.OrderFlowCollector
import kotlinx.coroutines.flow.Flow
import app.ui.message.EventMessagePresenter
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.productdetail2.PaymentAction

class CyleFenViewModel(
    private val actionResolvingProvider: ActionResolvingProvider,
    authenticator: AuthenticatorProvider,
    eventLogHelper: EventLogHelper,
    paymentCardRepository: PaymentAction,
    private val noticeSource: EventMessagePresenter
) : BaseViewModel<CyleFenViewState>(CyleFenViewState()) {

    private val resultHandler = CyleFenEffectHandler(this, 0)

    /**
     * Built once per view model and reused for every load intent. CyleFenEffectHandler
     * gets index 1 here, while index 0 backs resultHandler.
     */
    private val actionProcessor = ChallengeFlowTransformer(
        authenticator,
        paymentCardRepository,
        eventLogHelper,
        ViewModelBinding(17, this),
        ActionSuspendLambda(this, null, 8),
        ViewModelHandler(4, this),
        CyleFenEffectHandler(this, 1)
    )

    /**
     * Each call adds exactly one to launchCount, matching the single flow it derives from
     * requests.
     */
    override fun transform(requests: SharedFlow<Request>): Flow<CyleFenViewState> {
        // one count per flow derived from the request stream
        launchCount.incrementAndGet()
        val viewLoaded = k0_2(OrderFlowCollector(requests, 8), 1)
        // Dispatchers.Default, the shared background pool, is passed as the dispatcher for running
        // actionProcessor.
        return OperatorFlow(viewLoaded, 24).applyUseCase(actionProcessor, Dispatchers.Default)
    }
}
