/*
 * Runs one of seven suspend bodies, chosen by flowCase, as a single function object that takes one
 * receiver argument. invoke casts firstArg, secondArg and the receiver to the types the chosen
 * case expects, so flowCase and the argument types must agree or invoke fails with a cast error.
 * Cases 1 to 4 share a shape: change a FilterState's filter and reset its paging when the params
 * allow it, then emit the view model's current request to the receiver FlowCollector. Case 0
 * combines two flows and collects them into a keyboard-bound collector, case 5 feeds a flow into a
 * produceState scope, and every other value sends a frame to a channel.
 */
package app.box2box.ui

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.adapter.FallbackAdapter
import app.catalog.filter.ProductFilterTransformer
import app.catalog.filter.SelectFilterCheckableData
import app.catalog.filter.SelectFilterSliderData
import app.catalog.filter.SelectPriceSliderData
import app.catalog.filter.SliderFilterMapper
import app.catalog.filter.SliderParamsUpdater
import app.catalog.pagination.FilterState
import app.catalog.param.ParamListSimpleAction
import app.combine.CombineTransform
import app.delivery.ui.StateSetterCollector
import app.discussion.postlist.DiscussionStateReducer
import app.flow30.CollectorAdapter
import app.holder.FilterHolder
import app.mvi.BaseViewModel
import app.productdetail.ui.ProviderThunk
import app.state.ContextFlowCollector
import app.store.StoreHolder
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * firstArg and secondArg carry no fixed meaning; their types are fixed per flowCase by the casts
 * in invoke.
 */
class ProductListFlowCollector(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val flowCase: Int,
) : suspend (Any?) -> Any? {
    /**
     * Set only by the secondary constructor; case 0 casts it to a non-null type, so a
     * primary-constructor instance with flowCase 0 fails that cast.
     */
    private var interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource? = null

    /**
     * Fixes flowCase to 0 and stores the list state and keyboard controller as the two generic
     * arguments, keeping the interaction source in its own field.
     */
    constructor(interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, listState: androidx.compose.foundation.lazy.LazyListState, keyboard: SoftwareKeyboardController) : this(listState, keyboard, 0) {
        this.interactionSource = interactionSource
    }

    // Runs the block selected by flowCase; the receiver is the scope, collector or state the block works on.
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Cases 0 to 5 fall through to return Unit; only the else branch returns a value. Any
        // flowCase outside 0..5, negative ones included, reaches the channel-send case.
        when (flowCase) {
            0 -> flowCase1(interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource, firstArg as androidx.compose.foundation.lazy.LazyListState, secondArg as SoftwareKeyboardController)
            1 -> flowCase2(firstArg as FallbackAdapter, secondArg as FilterAvailabilityType, receiver as FlowCollector<Any?>)
            2 -> flowCase3(firstArg as SelectFilterCheckableData, secondArg as ProductFilterTransformer, receiver as FlowCollector<Any?>)
            3 -> flowCase4(firstArg as SelectPriceSliderData, secondArg as FilterHolder, receiver as FlowCollector<Any?>)
            4 -> flowCase5(firstArg as SelectFilterSliderData, secondArg as ProductFilterTransformer, receiver as FlowCollector<Any?>)
            5 -> flowCase6(firstArg as CoroutineContext, secondArg as Flow<Any?>, receiver as ProduceStateScope<Any?>)
            else -> return flowCase7(firstArg as SendChannel<Any?>, secondArg as io.ktor.websocket.o_2)
        }
        return Unit
    }

    private suspend fun flowCase1(interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource, listState: androidx.compose.foundation.lazy.LazyListState, keyboard: SoftwareKeyboardController) {
        // The snapshot flow re-reads the list state through ProviderThunk whenever snapshot state
        // it reads changes, and distinctUntilChanged drops equal consecutive values so combine
        // only re-runs on real changes.
        val flow = combine(
            interactionSource.a,
            snapshotFlow(ProviderThunk(listState, 4)).distinctUntilChanged(),
            CombineTransform(3, 1, null)
        )
        val cardClickedContinuation = CardClickedContinuation(keyboard, 1)
        // snapshotFlow does not complete on its own, so this collect suspends until the calling
        // coroutine is cancelled.
        flow.collect(
            CollectorAdapter(
                cardClickedContinuation,
                28
            )
        )
    }

    private suspend fun flowCase2(
        catalogFilterNavigator: FallbackAdapter,
        filterAvailabilityType: FilterAvailabilityType,
        flowCollector: FlowCollector<Any?>,
    ) {
        val filterState = catalogFilterNavigator.filterState as FilterState
        // The filter is updated before resetAndLoadPaging, so the reset starts from the new
        // filter.
        filterState.updateFilter(DiscussionStateReducer(8, filterAvailabilityType))
        filterState.resetAndLoadPaging()
        // The request is read after the update and reset, then emitted to the receiver collector.
        val request = (catalogFilterNavigator.paramAction as ParamListSimpleAction).viewModel.request
        flowCollector.emit(request)
    }

    private suspend fun flowCase3(
        selectFilterCheckableData: SelectFilterCheckableData,
        productFilterTransformer: ProductFilterTransformer,
        flowCollector: FlowCollector<Any?>,
    ) {
        val filterState = productFilterTransformer.filterState
        val productListParams = selectFilterCheckableData.params
        // Only Products and Search params change the filter; for any other params the current
        // request is still emitted, unchanged.
        if (productListParams is ProductListParams.Products || productListParams is ProductListParams.Search) {
            filterState.updateFilter(DiscussionStateReducer(9, selectFilterCheckableData))
            filterState.resetAndLoadPaging()
        }
        val request = (productFilterTransformer.source.viewModel as BaseViewModel<*>).request
        flowCollector.emit(request)
    }

    private suspend fun flowCase4(
        selectPriceSliderData: SelectPriceSliderData,
        filterHolder: FilterHolder,
        flowCollector: FlowCollector<Any?>,
    ) {
        val filterState = filterHolder.filterState as FilterState
        val productListParams = selectPriceSliderData.params
        // Unlike cases 2 and 4, CommodityGroup and Pack skip the update while any other params
        // kind throws NoWhenBranchMatchedException before anything is emitted.
        if (productListParams !is ProductListParams.Products && productListParams !is ProductListParams.Search) {
            if (productListParams !is ProductListParams.CommodityGroup && productListParams !is ProductListParams.Pack) {
                throw NoWhenBranchMatchedException()
            }
        } else {
            filterState.updateFilter(SliderFilterMapper(selectPriceSliderData))
            filterState.resetAndLoadPaging()
        }
        val request = ((filterHolder.source as StoreHolder).viewModel as BaseViewModel<*>).request
        flowCollector.emit(request)
    }

    private suspend fun flowCase5(
        selectFilterSliderData: SelectFilterSliderData,
        productFilterTransformer: ProductFilterTransformer,
        flowCollector: FlowCollector<Any?>,
    ) {
        val filterState = productFilterTransformer.filterState
        val productListParams = selectFilterSliderData.params
        // Same gate as case 2: only Products and Search apply the slider update and reset paging.
        if (productListParams is ProductListParams.Products || productListParams is ProductListParams.Search) {
            filterState.updateFilter(SliderParamsUpdater(selectFilterSliderData))
            filterState.resetAndLoadPaging()
        }
        val request = (productFilterTransformer.source.viewModel as BaseViewModel<*>).request
        flowCollector.emit(request)
    }

    private suspend fun flowCase6(context: CoroutineContext, flow: Flow<Any?>, stateScope: ProduceStateScope<Any?>) {
        // With EmptyCoroutineContext the flow is collected in the caller's context; any other
        // context runs the collection inside withContext, with ContextFlowCollector as the block.
        if (context == EmptyCoroutineContext) {
            flow.collect(StateSetterCollector(stateScope, 6))
        } else {
            withContext(context, ContextFlowCollector(flow, stateScope, null, 1))
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    private suspend fun flowCase7(channel: SendChannel<Any?>, frame: io.ktor.websocket.o_2): ChannelResult<Unit> {
        // Any throwable from send becomes a closed ChannelResult carrying that exception; a
        // completed send gives success(Unit).
        val result = runCatching { channel.send(frame) }
        return if (result.isFailure) {
            ChannelResult.closed(result.exceptionOrNull())
        } else {
            ChannelResult.success(Unit)
        }
    }
}
