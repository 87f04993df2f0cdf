/*
 * Routes shared requests into five pipelines (load, action resolving, navigation-action resolving,
 * URL navigation and plain events) and merges their outputs into one flow. The load pipeline draws
 * on three repositories. The two resolving pipelines share one ActionResolvingProvider but use
 * different processor types, and URL handling goes through WebNavigationRouter. All use cases run
 * with Dispatchers.Default.
 */
package cz.pridador.base.lib.order.viewmodel.scoring

import actionprocessing.ActionProcessor
import app.auth.form.ActionResolvingTransformer
import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import kotlinx.coroutines.flow.merge
import b9.s_2
import kotlinx.coroutines.Dispatchers
import flowoperators.ChainedFlow
import flowoperators.WrappedFlow
import app.callbacks.FunctionCallback
import app.mvi.BaseViewModel
import navigationcallback.WebNavigationCallback
import orderdata.OrderRepository
import orderrepository.OrderCancelRepository
import app.emit.ScoringAction
import app.emit.ScoringCallback
import app.emit.ScoringFailedViewState
import scoringflow.ScoringIntentFlow
import scoringflow.ScoringMappedFlow
import scoringload.ScoringLoadProcessor
import app.router.auth.UserRepository
import webnavigation.WebNavigationRouter

class ScoringFailedViewModel(
    orderRepository: OrderRepository,
    userRepository: UserRepository,
    cancelRepository: OrderCancelRepository,
    actionResolvingProvider: ActionResolvingProvider,
    webNavigationRouter: WebNavigationRouter
) : BaseViewModel<ScoringFailedViewState>(ScoringFailedViewState()) {

    /**
     * ScoringCallback indices 1 to 6 are split in pairs across the load, action and navigation
     * processors, and index 0 goes to the event processor, so each index is used once.
     * ScoringAction indices 0 to 2 also appear once each.
     */
    val loadProcessor = ScoringLoadProcessor(
        orderRepository,
        userRepository,
        cancelRepository,
        ScoringAction(this, 0),
        ScoringCallback(this, 1),
        ScoringCallback(this, 2)
    )

    val actionProcessor = ActionProcessor(
        actionResolvingProvider,
        ScoringAction(this, 1),
        ScoringCallback(this, 3),
        ScoringCallback(this, 4)
    )

    /**
     * Uses ActionResolvingTransformer rather than ActionProcessor, although it takes the same
     * provider.
     */
    val navigationActionProcessor = ActionResolvingTransformer(
        actionResolvingProvider,
        ScoringAction(this, 2),
        ScoringCallback(this, 5),
        ScoringCallback(this, 6)
    )

    val urlProcessor = FunctionCallback(WebNavigationCallback(this, 21, webNavigationRouter), 2)

    val eventProcessor = FunctionCallback(ScoringCallback(this, 0), 2)

    // Routes each intent stream through its processor and merges the results.
    override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        // launchCount is raised seven times per call, once before each routed stream.
        val counter = launchCount
        counter.incrementAndGet()
        val loadIntents = ScoringIntentFlow(intents, 21)
        val startedLoadIntents = k0_2(loadIntents, 1)
        val wrappedLoadIntents = WrappedFlow(startedLoadIntents, 7)
        counter.incrementAndGet()
        val initIntents = ScoringIntentFlow(intents, 22)
        counter.incrementAndGet()
        // These two routed streams are joined, then merged with the first load path at the next
        // step, so loadProcessor receives requests from both.
        val combinedInitIntents = s_2.n0(initIntents, ScoringIntentFlow(intents, 23))
        val loadFlow = kotlinx.coroutines.flow.merge(wrappedLoadIntents, ChainedFlow(combinedInitIntents, 5))
        val dispatcher = Dispatchers.Default
        val loadResults = BaseViewModel.applyUseCase(loadFlow, loadProcessor, dispatcher)
        counter.incrementAndGet()
        val actionIntents = ScoringIntentFlow(intents, 24)
        // Action, navigation and URL requests each pass through ScoringMappedFlow with a different
        // index before reaching their processor.
        val actionResults = BaseViewModel.applyUseCase(ScoringMappedFlow(actionIntents, 16), actionProcessor, dispatcher)
        counter.incrementAndGet()
        val navigationIntents = ScoringIntentFlow(intents, 25)
        val navigationResults =
            BaseViewModel.applyUseCase(ScoringMappedFlow(navigationIntents, 14), navigationActionProcessor, dispatcher)
        counter.incrementAndGet()
        val urlIntents = ScoringIntentFlow(intents, 26)
        val urlResults = BaseViewModel.applyUseCase(ScoringMappedFlow(urlIntents, 15), urlProcessor, dispatcher)
        counter.incrementAndGet()
        // merge collects all five result flows concurrently, so no ordering holds between
        // pipelines.
        return kotlinx.coroutines.flow.merge(
            loadResults,
            actionResults,
            navigationResults,
            urlResults,
            BaseViewModel.applyUseCase(ScoringIntentFlow(intents, 27), eventProcessor, dispatcher)
        )
    }
}
