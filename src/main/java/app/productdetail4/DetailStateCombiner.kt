/*
 * Turns one ResourceState of the viewer product info into a stream of DataHolder values by
 * combining two flows. One flow carries the compare-action state. The other carries personalized
 * availability and is chosen by the state. ProductInfoItemsCollector merges each latest pair, and
 * the result is forwarded into the caller's collector.
 */
package app.productdetail4

import app.comparisondata.ComparisonRepositoryImpl
import app.comparisonflow.ComparisonFlowOperator
import app.comparisonflow.ComparisonStateCollector
import app.deliverydata.GalsaLixFavoriteRepositoryImpl
import app.cache.MappedFlow
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.productdetail.flow.FlowWithValue
import cz.pridador.base.api.catalog.api.model.data.CompareActionState
import cz.pridador.base.api.catalog.api.model.data.ViewerProductInfo
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class DetailStateCombiner(
    val source: ProductDetailViewerSource,
    val enabled: Boolean,
    val oldProductDetail: OldProductDetail,
) {
    suspend operator fun invoke(collector: FlowCollector<DataHolder?>, state: ResourceState<ViewerProductInfo>) {
        val flowA: Flow<Any?> = if (state is ResourceState.Success) {
            // The cast needs the concrete ComparisonRepositoryImpl; any other implementation
            // throws ClassCastException.
            val comparisonState = (source.comparisonRepository as ComparisonRepositoryImpl).comparisonState
            val compared = MappedFlow(ComparisonFlowOperator(flow(ComparisonStateCollector(comparisonState, null, 1)), 5), 4)
            FlowWithValue(FlowWithValue(compared, state, 22), CompareActionState.Detail.Disabled, 23)
        } else {
            // Any state other than success emits the compare action once as Hidden.
            flowOf(CompareActionState.Detail.Hidden)
        }

        val flowB: Flow<Any?> = if (state is ResourceState.Success) {
            val data = state.data
            val available = data.personalizedAvailability
            val form = available?.form
            // Each favorite emission restarts the availability load for this form, and
            // transformLatest cancels a load still running for the previous emission.
            if (form != null) {
                (source.galsaLixFavoriteRepository as GalsaLixFavoriteRepositoryImpl)
                    .observeFavorite()
                    .transformLatest(PersonalizedAvailabilityLoader(null, form, source, 0))
            } else {
                // A success without a form yields one empty holder, the same as Idle below.
                flowOf(EmptyDataHolder<Nothing>())
            }
        } else if (state == ResourceState.Idle) {
            flowOf(EmptyDataHolder<Nothing>())
        } else if (state is ResourceState.Error) {
            flowOf(ErrorResult())
        } else {
            // Only Loading is left after the checks above; any other ResourceState subtype throws
            // here.
            if (state != ResourceState.Loading) throw NoWhenBranchMatchedException()
            flowOf(PrilaNorEmpty)
        }
        // combine waits until both flows have emitted once, then re-emits on every new value from
        // either, so each single-value branch fixes its side for good.
        combine(
            flowA,
            flowB,
            ProductInfoItemsCollector(source, enabled, state, oldProductDetail, null)
        )
            .let { rc -> collector.emitAll(rc) }
    }
}
