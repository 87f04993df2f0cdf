/*
 * Holds the Box2Box detail screen state and turns the shared stream of view requests into several
 * processing pipelines. transform splits viewIntents with FlowRouter, feeds each branch to a
 * handler built in the fields, and merges everything into one flow. Load requests go through
 * intentProcessor with stateUpdater, navigation goes through navigationResolver, and three action
 * streams share documentResolver. Both resolvers are built over the same actionResolvingProvider.
 * init is the entry point that dispatches the initial form intent.
 */
package cz.pridador.base.lib.box2box.viewmodel.detail

import app.callbacks.ResultLogger
import actionresolving.ActionResolvingProvider
import app.mvi.BaseViewModel
import app.mvi.Request
import app.mvi.applyUseCase
import app.messaging.internal.ActionResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import app.navigation9.AnalyticsApiProvider
import app.auth.form.ActionResolvingTransformer
import app.order.flow.InitMappingFlow
import w8.FallbackAdapter
import app.flow30.IntentMappingFlow
import app.box2box.ui.StatelessCallback
import app.order.flow2.FlowRouter
import app.detail.effects.ActionIntentFlow
import app.detail.effects.NavigationIntentHandler
import app.detail.effects.Box2BoxDetailViewState
import garvora.AnalyticsReportingTransformer
import app.box2box.ui.DetailActionHandler
import app.box2box.ui.DetailIntentAction

class Box2BoxDetailViewModel(
    val intentProcessor: AnalyticsReportingTransformer,
    val eventSink: FallbackAdapter,
    actionResolvingProvider: ActionResolvingProvider,
    val analyticsApiProvider: AnalyticsApiProvider,
) : BaseViewModel<Box2BoxDetailViewState>(
    Box2BoxDetailViewState(),
) {
    /**
     * Paired with intentProcessor for the load branch, while effectHandler is paired with
     * eventSink.
     */
    val stateUpdater = DetailActionHandler(this, 5)
    val effectHandler = DetailActionHandler(this, 7)
    /**
     * Applied to the routed stream in resultFlow.
     */
    val resultLogger = ResultLogger(this, 4, StatelessCallback(23))
    /**
     * Used only by the navigation branch.
     */
    val navigationResolver = ActionResolver(
        actionResolvingProvider,
        DetailIntentAction(this, 3),
        DetailActionHandler(this, 8),
        DetailActionHandler(this, 9),
    )
    /**
     * Shared by all three action streams merged at the end of transform.
     */
    val documentResolver = ActionResolvingTransformer(
        actionResolvingProvider,
        DetailIntentAction(this, 4),
        DetailActionHandler(this, 10),
        DetailActionHandler(this, 11),
    )

    override fun transform(viewIntents: SharedFlow<Request>): Flow<*> {
        // Every filtered intent stream is counted before it is created.
        val counter = launchCount
        counter.incrementAndGet()
        // take(1) keeps only the first element of this route and drops later ones. onEach then
        // runs DetailLoadTrigger on that element before InitMappingFlow maps it.
        val initialLoads = InitMappingFlow(
            FlowRouter(viewIntents, 17).take(1).onEach(DetailLoadTrigger(this, null)),
            10,
        )
        counter.incrementAndGet()
        val reloadTriggers = FlowRouter(viewIntents, 18)
        counter.incrementAndGet()
        val reloadSources = FlowRouter(viewIntents, 19)
        // combine emits nothing until both the trigger route and the mapped source route have
        // emitted once. After that, each new value on either side is paired with the latest value
        // on the other through ReloadCombiner.
        val reloads = combine(reloadTriggers, IntentMappingFlow(reloadSources, 24), ReloadCombiner())
        counter.incrementAndGet()
        val refreshTriggers = FlowRouter(viewIntents, 20)
        counter.incrementAndGet()
        val refreshSources = FlowRouter(viewIntents, 21)
        // merge collects the three load sources concurrently, so reloads and refreshes can arrive
        // in any order relative to the initial load.
        val loadRequests = merge(
            initialLoads,
            reloads,
            combine(refreshTriggers, IntentMappingFlow(refreshSources, 25), RefreshCombiner()),
        )
        val loadFlow = withModifier(loadRequests, intentProcessor, stateUpdater, Dispatchers.IO)
        counter.incrementAndGet()
        val resultFlow = FlowRouter(viewIntents, 22).applyUseCase(resultLogger, Dispatchers.IO)
        counter.incrementAndGet()
        // Each mapped intent reaches NavigationIntentHandler before navigationResolver receives
        // it.
        val navigationFlow = IntentMappingFlow(FlowRouter(viewIntents, 23), 26)
            .onEach(NavigationIntentHandler(this, null))
            .applyUseCase(navigationResolver, Dispatchers.IO)
        counter.incrementAndGet()
        val eventFlow = withModifier(
            IntentMappingFlow(FlowRouter(viewIntents, 24), 27),
            eventSink,
            effectHandler,
            Dispatchers.IO,
        )
        counter.incrementAndGet()
        val firstActions = IntentMappingFlow(FlowRouter(viewIntents, 25), 28)
        counter.incrementAndGet()
        val secondActions = IntentMappingFlow(FlowRouter(viewIntents, 15), 29)
        counter.incrementAndGet()
        val thirdActions = ActionIntentFlow(FlowRouter(viewIntents, 16), 0)
        // Collecting this merged flow is what starts every branch built above.
        return merge(
            loadFlow,
            resultFlow,
            navigationFlow,
            eventFlow,
            merge(firstActions, secondActions, thirdActions).applyUseCase(documentResolver, Dispatchers.IO),
        )
    }

    /** Sends the destination's form as the first intent, from which the screen's first load is built. */
    fun init(params: cz.pridador.base.utils.form.model.data.Form) = dispatch(Box2BoxDetailIntent.OnViewInitialized(params))
}
