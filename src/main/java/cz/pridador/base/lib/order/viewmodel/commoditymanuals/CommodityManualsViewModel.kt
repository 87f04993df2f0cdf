/*
 * Routes requests for a manuals list into seven handlers and returns one merged flow of their
 * results. The constructor wires two transformers, an action handler and an action resolving
 * provider into handlers, most bound to this view model through mappers or providers. transform
 * cuts nine branches from the shared request flow, counting each, and feeds them in.
 * Initialization starts from a mapped branch or from two paired branches, as loading does on the
 * cancel screen. Paging and search run on Dispatchers.IO, the rest on Dispatchers.Default. The
 * file-level Suppress lets this file compile against declarations Kotlin would otherwise reject as
 * invisible or exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.viewmodel.commoditymanuals

import actionresolving.ActionResolvingProvider
import app.callbacks.ViewModelActionFactory
import app.commodity.CommodityManualsViewState
import app.commodity.CommodityManualsProvider
import app.commodity.CommodityManualsActionMapper
import app.delivery.ui.DeliveryActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import flow.FlowOperator
import app.cache.MappedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.mvi.Request
import kotlinx.coroutines.flow.merge
import errorhandling.ErrorHandlerHolder.combineFlows
import flowext.wrapFlow
import manualintents.ManualsIntentFlow
import manualintents.ManualsMappedFlow
import app.manuals.ManualsTransformer
import manualsreducers.ManualsStateReducer
import app.mvi.BaseViewModel
import mvi.ExecutionMode
import app.mvi.applyUseCase
import navigate.ActionNavigationHandler
import operators.FlowStage
import resolution.ActionResolutionHandler

class CommodityManualsViewModel(
    getPhysicalProductManualList: ManualsTransformer,
    commodityManualsActionReducer: DeliveryActionHandler,
    getCommodityManualListReferences: ManualsTransformer,
    actionResolvingProvider: ActionResolvingProvider
) : BaseViewModel<CommodityManualsViewState>(CommodityManualsViewState()) {

    /**
     * Built with useCaseWithState from the first transformer; only the merged initialize triggers
     * reach it.
     */
    private val initializeCommodityManualsAction =
        useCaseWithState(getPhysicalProductManualList, ManualsStateReducer(12))

    /**
     * The action handler's results go through two mappers bound to this view model, with
     * ExecutionMode.SEQUENTIAL passed as the mode. Only the mapped perform branch feeds this
     * handler.
     */
    private val performActionFactory =
        useCaseAndMapAction(
            commodityManualsActionReducer,
            CommodityManualsActionMapper(this, 2),
            CommodityManualsActionMapper(this, 3),
            ExecutionMode.SEQUENTIAL
        )

    private val openCommodityManualAction = ViewModelActionFactory(this, 4, ManualsStateReducer(14))

    private val loadMoreCommodityManualsAction =
        useCaseWithState(getCommodityManualListReferences, ManualsStateReducer(15))

    /**
     * This handler and searchCommodityManualsAction share the action resolving provider but use
     * different handler classes and differently indexed providers and mappers.
     */
    private val resolveAction = ActionNavigationHandler(
        actionResolvingProvider,
        CommodityManualsProvider(this, 1),
        CommodityManualsActionMapper(this, 4),
        CommodityManualsActionMapper(this, 5)
    )

    private val searchCommodityManualsAction = ActionResolutionHandler(
        actionResolvingProvider,
        CommodityManualsProvider(this, 0),
        CommodityManualsActionMapper(this, 0),
        CommodityManualsActionMapper(this, 1)
    )

    private val retryLoadingCommodityManualsAction = ViewModelActionFactory(this, 4, ManualsStateReducer(13))

    override fun transform(intent: SharedFlow<Request>): Flow<*> {
        // each intent stream taken from the shared flow is counted on the base view model
        val counter = subscriptionCount
        counter.incrementAndGet()
        val initialIntents = ManualsIntentFlow(intent, 5)
        val initialFlow = FlowOperator(ManualsMappedFlow(initialIntents, 9), 1)
        counter.incrementAndGet()
        val firstPairedIntents = ManualsIntentFlow(intent, 6)
        counter.incrementAndGet()
        // Pairs values from two branches. The pair skips ManualsMappedFlow and goes through
        // FlowStage before merging with the mapped initial branch.
        val pairedIntents = combineFlows(firstPairedIntents, ManualsIntentFlow(intent, 7))
        val initializeTriggers = merge(initialFlow, FlowStage(pairedIntents, 23))
        val background = Dispatchers.Default
        val initializeFlow = applyUseCase(initializeTriggers, initializeCommodityManualsAction, background)
        counter.incrementAndGet()
        val openIntents = ManualsIntentFlow(intent, 8)
        val openFlow = applyUseCase(ManualsMappedFlow(openIntents, 10), openCommodityManualAction, background)
        counter.incrementAndGet()
        // The paging branch is the only one wrapped by wrapFlow and mapped twice before it reaches
        // its handler on the IO dispatcher.
        val loadMoreIntents = wrapFlow(ManualsIntentFlow(intent, 9))
        val loadMoreTriggers = ManualsMappedFlow(MappedFlow(loadMoreIntents, 26), 13)
        val io = Dispatchers.IO
        val loadMoreFlow = applyUseCase(loadMoreTriggers, loadMoreCommodityManualsAction, io)
        counter.incrementAndGet()
        val performIntents = ManualsIntentFlow(intent, 10)
        val performFlow = applyUseCase(ManualsMappedFlow(performIntents, 8), performActionFactory, background)
        counter.incrementAndGet()
        val searchIntents = ManualsIntentFlow(intent, 11)
        // Search shares Dispatchers.IO with paging. Every other handler here runs on
        // Dispatchers.Default.
        val searchFlow = applyUseCase(ManualsMappedFlow(searchIntents, 11), searchCommodityManualsAction, io)
        counter.incrementAndGet()
        val resolveIntents = ManualsIntentFlow(intent, 12)
        val resolveFlow = applyUseCase(ManualsMappedFlow(resolveIntents, 12), resolveAction, background)
        counter.incrementAndGet()
        // merge collects all seven handler flows concurrently. The retry branch goes in unmapped,
        // unlike the single branches above it.
        return merge(
            initializeFlow,
            openFlow,
            loadMoreFlow,
            performFlow,
            searchFlow,
            resolveFlow,
            applyUseCase(ManualsIntentFlow(intent, 13), retryLoadingCommodityManualsAction, background)
        )
    }
}
