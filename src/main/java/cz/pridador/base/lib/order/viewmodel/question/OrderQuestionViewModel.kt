/*
 * Splits one shared request stream into routed streams, sends each through its own processor via
 * applyUseCase on Dispatchers.Default, and merges all results into one flow. The processors are
 * fields built once from the injected repository, router and action-resolving provider, so every
 * transform call reuses them.
 */
package cz.pridador.base.lib.order.viewmodel.question

import actionprocessing.ActionProcessor
import actionresolving.ActionResolvingProvider
import kotlinx.coroutines.flow.Flow
import af1.k0_2
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import kotlinx.coroutines.flow.merge
import b9.s_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Dispatchers
import app.cache.MappedFlow
import app.flow30.SwitchedFlowCollector
import app.flow20.DispatchingFlowCollector
import app.callbacks.FunctionCallback
import app.mvi.BaseViewModel
import order.question.QuestionSupplier
import order.question.QuestionActionMapper
import order.question.OrderQuestionViewState
import orderrepository.OrderQuestionRepository
import orderrouting.OrderRouter
import processing.DependencyProcessor
import app.order.flow2.FlowRouter

class OrderQuestionViewModel(
    repository: OrderQuestionRepository,
    orderRouter: OrderRouter,
    actionResolvingProvider: ActionResolvingProvider
) : BaseViewModel<OrderQuestionViewState>(OrderQuestionViewState()) {

    /**
     * Each processor gets this view model through its mappers and suppliers. The mapper indices 0
     * to 7 each occur exactly once across the five processors, and so do the supplier indices 0 to
     * 2.
     */
    val loadProcessor = DependencyProcessor(
        repository,
        QuestionSupplier(this, 0),
        QuestionActionMapper(this, 2),
        QuestionActionMapper(this, 3)
    )

    /**
     * The event and effect processors each wrap a single mapper, with no repository or router
     * behind them.
     */
    val eventProcessor = FunctionCallback(QuestionActionMapper(this, 4), 2)

    val routerProcessor = DependencyProcessor(
        orderRouter,
        QuestionActionMapper(this, 5),
        QuestionSupplier(this, 1),
        QuestionActionMapper(this, 6)
    )

    val actionProcessor = ActionProcessor(
        actionResolvingProvider,
        QuestionSupplier(this, 2),
        QuestionActionMapper(this, 7),
        QuestionActionMapper(this, 0)
    )

    val effectProcessor = FunctionCallback(QuestionActionMapper(this, 1), 2)

    // Routes each intent stream through its processor and merges the results.
    override fun transform(intents: SharedFlow<Request>): Flow<Any?> {
        // launchCount is raised eight times per call, once before each routed stream is created.
        val counter = launchCount
        counter.incrementAndGet()
        val loadIntents = FlowRouter(intents, 3)
        val startedLoadIntents = k0_2(loadIntents, 1)
        val mappedLoadIntents = MappedFlow(startedLoadIntents, 5)
        counter.incrementAndGet()
        val initIntents = FlowRouter(intents, 4)
        counter.incrementAndGet()
        // Two more routed streams are joined here and then merged with the first load path, so the
        // load processor is fed from both sources.
        val combinedInitIntents = s_2.n0(initIntents, FlowRouter(intents, 5))
        val loadFlow = kotlinx.coroutines.flow.merge(mappedLoadIntents, DispatchingFlowCollector(combinedInitIntents, 21))
        val dispatcher = Dispatchers.Default
        val loadResults = BaseViewModel.applyUseCase(loadFlow, loadProcessor, dispatcher)
        counter.incrementAndGet()
        val eventIntents = FlowRouter(intents, 6)
        val eventResults = BaseViewModel.applyUseCase(SwitchedFlowCollector(eventIntents, 19), eventProcessor, dispatcher)
        counter.incrementAndGet()
        val routerIntents = FlowRouter(intents, 7)
        counter.incrementAndGet()
        // combine emits nothing until both routed streams have produced a value; after that it
        // emits on each new value from either, passing the latest pair to QuestionIntentCombiner.
        val routerResults = BaseViewModel.applyUseCase(
            combine(routerIntents, FlowRouter(intents, 8), QuestionIntentCombiner()),
            routerProcessor,
            dispatcher
        )
        counter.incrementAndGet()
        val actionIntents = FlowRouter(intents, 9)
        val actionResults = BaseViewModel.applyUseCase(SwitchedFlowCollector(actionIntents, 20), actionProcessor, dispatcher)
        counter.incrementAndGet()
        // merge collects all five result flows concurrently, so results appear in arrival order
        // rather than in the order listed.
        return kotlinx.coroutines.flow.merge(
            loadResults,
            eventResults,
            routerResults,
            actionResults,
            BaseViewModel.applyUseCase(FlowRouter(intents, 10), effectProcessor, dispatcher)
        )
    }
}
