/*
 * Turns the screen's feedback flow into one stream of PaymentCardsViewState for a BaseViewModel
 * that starts from a default state. Each processor is created once per view model, bound to this
 * instance and the injected repository or router, and reused whenever transform runs. transform
 * splits the feedback flow into indexed collectors, binds each to its processor through
 * applyUseCase, and combines the twelve results into one state flow. Each transform call raises
 * launchCount by sixteen.
 */
package cz.pridador.base.lib.paymentcard.list.viewmodel.list

import app.drawing.ActionModelHolder

import actionresolving.ActionResolvingProvider

import cz.pridador.base.android.order.ui.fragment.SwitchFunction

import kotlinx.coroutines.Dispatchers

import errorhandling.ErrorHandlerHolder

import app.feedback4.FeedbackFlowMapper

import kotlinx.coroutines.flow.Flow
import flows.PaymentCardsFeedbackFlow
import af1.k0_2 as SwitchingFlow
import flows.combine

import auth.callback.IdentityNavigationRouter

import app.coroutine.ViewModelLoaderFactory

import additionalservices.view.SwitchedMappingFlow

import app.mvi.BaseViewModel
import app.mvi.applyUseCase

import app.box2box.actions.FlowOperator

import app.flow.operators.CardsCollectorMapper
import app.flow.operators.CardsFlowCollector
import app.flow.operators.IndexedFlow
import app.flow.operators.PaymentCardIntentHandler
import app.flow.operators.PaymentCardStateReducer
import app.flow.operators.PaymentCardsAction
import app.flow.operators.PaymentCardsViewState
import app.flow.operators.StateReducer

import repository.PaymentCardsRepository

import app.callbacks.FunctionCallback
import app.callbacks.ViewModelActionFactory

/**
 * ViewModel for Payment Cards screen.
 */
class PaymentCardsViewModel(
    private val paymentCardsRepository: PaymentCardsRepository,
    actionResolvingProvider: ActionResolvingProvider,
    identityNavigationRouter: IdentityNavigationRouter,
) : BaseViewModel<PaymentCardsViewState>(PaymentCardsViewState()) {

    /**
     * Handles the combined initial-load stream. As a field it exists before transform runs, so
     * repeated transform calls share it.
     */
    private val initialLoadProcessor = FunctionCallback(PaymentCardIntentHandler(this, 0), 2)

    /**
     * Serves the merged action stream. It is the only ViewModelLoaderFactory here and takes the
     * action resolver and repository, along with one action and two handlers bound to this view
     * model.
     */
    private val actionProcessor = ViewModelLoaderFactory(
        actionResolvingProvider,
        paymentCardsRepository,
        PaymentCardsAction(this, 4),
        PaymentCardIntentHandler(this, 1),
        PaymentCardIntentHandler(this, 2),
    )

    /**
     * The single-step processors share one shape: the view model, the same numeric argument and
     * one reducer or function. They differ only in that last argument.
     */
    private val addCardProcessor = ViewModelActionFactory(this, 4, SwitchFunction(29))

    private val renameCardProcessor = ViewModelActionFactory(this, 4, PaymentCardStateReducer(0))

    private val reloadProcessor = ViewModelActionFactory(this, 4, PaymentCardStateReducer(1))

    /**
     * Remove and register use ActionModelHolder, with direct repository access, two actions and a
     * handler. Only this one passes an extra trailing byte.
     */
    private val removeCardProcessor = ActionModelHolder(
        paymentCardsRepository,
        PaymentCardsAction(this, 0),
        PaymentCardsAction(this, 1),
        PaymentCardIntentHandler(this, 3),
        0.toByte(),
    )

    private val loginProcessor = ViewModelActionFactory(this, 4, PaymentCardStateReducer(2))

    private val nameChangeProcessor = ViewModelActionFactory(this, 4, PaymentCardStateReducer(3))

    private val registerProcessor = ActionModelHolder(
        paymentCardsRepository,
        PaymentCardsAction(this, 2),
        PaymentCardsAction(this, 3),
        PaymentCardIntentHandler(this, 4),
    )

    private val refreshProcessor = ViewModelActionFactory(this, 4, PaymentCardStateReducer(4))

    /**
     * Redirect and back are the only processors given the identity navigation router.
     */
    private val redirectProcessor = ViewModelActionFactory(this, 4, StateReducer(identityNavigationRouter, 0))

    private val backProcessor = ViewModelActionFactory(this, 4, StateReducer(identityNavigationRouter, 1))

    /**
     * Builds a fresh set of flows on each call, while the processors those flows feed remain the
     * same field instances.
     */
    override fun transform(
        feedbackFlow: PaymentCardsFeedbackFlow,
    ): Flow<PaymentCardsViewState> {
        // Every flow bound to a use case below is counted before it is created
        val counter = launchCount
        counter.incrementAndGet()
        // The first three initial-load sources wrap their collectors differently. The fourth is
        // built inline as a combine argument.
        val switchedFlow = SwitchedMappingFlow(SwitchingFlow(CardsFlowCollector(feedbackFlow, 6), 1), 16)
        counter.incrementAndGet()
        val indexedFlow = IndexedFlow(SwitchingFlow(CardsFlowCollector(feedbackFlow, 7), 0), 0)
        counter.incrementAndGet()
        val operatorFlow = FlowOperator(CardsFlowCollector(feedbackFlow, 8), 22)
        // This increment covers the inline fourth source, so all four initial-load sources are
        // counted before combine runs.
        counter.incrementAndGet()
        val initialLoadFlow = combine(
            switchedFlow,
            indexedFlow,
            operatorFlow,
            FlowOperator(CardsFlowCollector(feedbackFlow, 9), 23),
        )
        val dispatcher = Dispatchers.Default
        val initialLoad = initialLoadFlow.applyUseCase(initialLoadProcessor, dispatcher)
        counter.incrementAndGet()
        val actionFlow = CardsFlowCollector(feedbackFlow, 10)
        counter.incrementAndGet()
        // Collectors 10 and 11 over the same feedback flow are merged so that one processor
        // handles both streams.
        val action = ErrorHandlerHolder.mergeFlows(actionFlow, CardsFlowCollector(feedbackFlow, 11))
            .applyUseCase(actionProcessor, dispatcher)
        counter.incrementAndGet()
        val addCard = FlowOperator(CardsFlowCollector(feedbackFlow, 12), 27)
            .applyUseCase(addCardProcessor, dispatcher)
        counter.incrementAndGet()
        val login = FlowOperator(CardsFlowCollector(feedbackFlow, 13), 28)
            .applyUseCase(loginProcessor, dispatcher)
        counter.incrementAndGet()
        val refresh = CardsFlowCollector(feedbackFlow, 14)
            .applyUseCase(refreshProcessor, dispatcher)
        counter.incrementAndGet()
        val redirect = FlowOperator(FeedbackFlowMapper(feedbackFlow, 29), 24)
            .applyUseCase(redirectProcessor, dispatcher)
        counter.incrementAndGet()
        val back = FlowOperator(CardsFlowCollector(feedbackFlow, 0), 25)
            .applyUseCase(backProcessor, dispatcher)
        counter.incrementAndGet()
        val reload = CardsFlowCollector(feedbackFlow, 1)
            .applyUseCase(reloadProcessor, dispatcher)
        counter.incrementAndGet()
        val removeCard = FlowOperator(CardsFlowCollector(feedbackFlow, 2), 29)
            .applyUseCase(removeCardProcessor, dispatcher)
        counter.incrementAndGet()
        // Unlike every other use case here, this one gets null instead of Dispatchers.Default.
        val renameCard = FlowOperator(CardsFlowCollector(feedbackFlow, 3), 26)
            .applyUseCase(renameCardProcessor, null)
        counter.incrementAndGet()
        val nameChange = CardsFlowCollector(feedbackFlow, 4)
            .applyUseCase(nameChangeProcessor, dispatcher)
        // The register collector is counted here but mapped and bound inside the final combine
        // call, after every other argument has been evaluated.
        counter.incrementAndGet()
        val registerFlow = CardsFlowCollector(feedbackFlow, 5)
        // Merges the twelve per-intent state flows into the flow that transform returns.
        return combine(
            initialLoad,
            action,
            addCard,
            login,
            refresh,
            redirect,
            back,
            reload,
            removeCard,
            renameCard,
            nameChange,
            CardsCollectorMapper(registerFlow, 0).applyUseCase(registerProcessor, dispatcher),
        )
    }
}
