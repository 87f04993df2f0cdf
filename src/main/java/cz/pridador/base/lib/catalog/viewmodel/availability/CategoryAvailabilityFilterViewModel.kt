/*
 * Splits the screen's shared intent flow into five use-case pipelines and joins their outputs.
 * transform filters intents by index. The initial and reload streams feed the
 * ActiveOrdersRepository processor. Three more streams feed the action resolver, the peer listener
 * and the state factory, and a fifth feeds a second factory. All pipelines run on
 * Dispatchers.Default and are joined with combineFlows.
 */
package cz.pridador.base.lib.catalog.viewmodel.availability

import app.auth.form.ActionResolvingTransformer
import actionresolving.ActionResolvingProvider
import availabilityui.CategoryAvailabilityFilterViewState
import availabilityfilter.FilterCallback
import app.callbacks.ViewModelActionFactory
import kotlinx.coroutines.Dispatchers
import flowmapping.FlowMapper
import flowmerging.mergeFlows
import kotlinx.coroutines.flow.SharedFlow
import flows.IntentFlow
import af1.k0_2 as SwitchingFlow
import errorhandling.ErrorHandlerHolder.combineFlows
import app.flow.continuation2.IndexedFlowSwitch
import intentflows.IntentFilterFlow
import loadercallbacks.IndexedHandler
import loadercallbacks.IndexedSelector
import loading.LoaderDefaults
import app.mvi.BaseViewModel
import app.mvi.EffectHandler
import app.mvi.applyUseCase
import orderdetail.AnonymousOrderDetailContinuation
import orders.ActiveOrdersRepository
import peers.PeerListener
import app.localtitle.flow.StepMarkerB
import viewcallbacks.ViewModelCallback

/**
 * Starts from a default CategoryAvailabilityFilterViewState. ordersContinuation is read only by
 * processor, and the resolving provider only by actionHandler.
 */
internal class CategoryAvailabilityFilterViewModel(
    // Not used by this view model.
    stepMarker: StepMarkerB,
    ordersContinuation: AnonymousOrderDetailContinuation,
    actionActionResolvingProvider: ActionResolvingProvider,
) : BaseViewModel<CategoryAvailabilityFilterViewState>(CategoryAvailabilityFilterViewState()) {

    /**
     * Serves the load pipeline. It takes this view model, the continuation, LoaderDefaults and the
     * SEQUENTIAL effect handler, plus selector 22 and handlers 22 and 23.
     */
    private val processor: ActiveOrdersRepository = ActiveOrdersRepository(
        this,
        ordersContinuation,
        LoaderDefaults,
        EffectHandler.SEQUENTIAL,
        IndexedSelector(22),
        IndexedHandler(22),
        IndexedHandler(23),
    )

    /**
     * Feeds the stream filtered with index 11. Its callbacks, ViewModelCallback 26 and
     * FilterCallbacks 0 and 1, are all bound to this view model.
     */
    private val actionHandler: ActionResolvingTransformer =
        ActionResolvingTransformer(
            actionActionResolvingProvider,
            ViewModelCallback(26, this),
            FilterCallback(this, 0),
            FilterCallback(this, 1),
        )

    /**
     * Feeds the stream filtered with index 12. Its FilterCallback uses index 2, after the 0 and 1
     * used by actionHandler.
     */
    private val navigationHandler: PeerListener = PeerListener(20, FilterCallback(this, 2))

    /**
     * stateSource and intentSource share factory argument 4 and differ only in handler 24 versus
     * 25. They feed the streams filtered with 13 and 14.
     */
    private val stateSource: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, IndexedHandler(24))

    private val intentSource: ViewModelActionFactory =
        ViewModelActionFactory(this, 4, IndexedHandler(25))

    /**
     * Every branch reads the same SharedFlow through its own IntentFilterFlow, so the branches
     * differ only in filter index and in the use case they feed.
     */
    override fun transform(intents: SharedFlow<app.mvi.Request>): kotlinx.coroutines.flow.Flow<*> {
        // Every intent filter is counted by the base view model.
        launchCount.incrementAndGet()
        val initialFlow = SwitchingFlow(IntentFilterFlow(intents, 8), 1)
        launchCount.incrementAndGet()
        val firstReloadFlow = IntentFilterFlow(intents, 9)
        launchCount.incrementAndGet()
        // Filters 9 and 10 are merged, so both reach the processor through one reload stream.
        val reloadFlow = mergeFlows(firstReloadFlow, IntentFilterFlow(intents, 10))
        // The initial and reload streams are joined and then mapped with FlowMapper index 8,
        // giving the processor a single input for both.
        val loadFlow = FlowMapper(combineFlows(initialFlow, IndexedFlowSwitch(reloadFlow, 6)), 8)
        val dispatcher = Dispatchers.Default
        // Only this pipeline uses the processor. The dispatcher is held in one local, so all five
        // pipelines share Dispatchers.Default.
        val processorFlow = loadFlow
            .applyUseCase(processor, dispatcher)
        launchCount.incrementAndGet()
        val actionFlow = IndexedFlowSwitch(IntentFilterFlow(intents, 11), 17)
            .applyUseCase(actionHandler, dispatcher)
        launchCount.incrementAndGet()
        val navigationFlow = IndexedFlowSwitch(IntentFilterFlow(intents, 12), 18)
            .applyUseCase(navigationHandler, dispatcher)
        launchCount.incrementAndGet()
        val stateFlow = IndexedFlowSwitch(IntentFilterFlow(intents, 13), 19)
            .applyUseCase(stateSource, dispatcher)
        // This seventh increment pairs with the seventh filter, index 14, which is built inside
        // the combineFlows call below.
        launchCount.incrementAndGet()

        // The fifth pipeline is built inline, and unlike the others its filtered stream is not
        // wrapped in IndexedFlowSwitch.
        return combineFlows(
            processorFlow,
            actionFlow,
            navigationFlow,
            stateFlow,
            IntentFilterFlow(intents, 14).applyUseCase(intentSource, dispatcher),
        )
    }
}
