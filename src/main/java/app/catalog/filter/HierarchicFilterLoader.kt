/*
 * Builds the updated hierarchic filter group for an event and emits it through the given
 * collector, either as a navigation result or as a filter-changed result. applyFilter first
 * updates the shared filter state. It then either uses the event's param values directly or
 * fetches the param for the group from the repository, based on values already selected in that
 * group. Paging is reloaded last, only when the state update returned true. transform wraps the
 * incoming flow with transformLatest, so each new upstream value cancels the handling of the
 * previous one.
 */
package app.catalog.filter

import kotlinx.coroutines.flow.transformLatest
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.catalog.navigation.model.data.HierarchicalFilterParams
import app.badge.AsyncTaskBody
import app.catalog.pagination.BaseProductPagingViewModel
import app.catalog.pagination.FilterState
import app.emit4.StateLambda
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.localtitle.flow.CatalogLocationRepository
import app.localtitle.flow.StepMarkerC
import app.mvi.Transformer

class HierarchicFilterLoader(
    val state: FilterState,
    val paramRepository: StepMarkerC,
    val emitter: () -> Flow<Any?>?,
    val onFilterChanged: (ParamListParams) -> Any?,
    val onNavigate: (ProductListParams, ParamListParams.ListType.HierarchicFilter) -> Any?,
    val onUpdated: (Flow<Any?>) -> Flow<Any?>,
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> = transformLatest(AsyncTaskBody(15, this@HierarchicFilterLoader))

    // Emits the group with the changed param; a param without values is loaded from the repository first.
    suspend fun applyFilter(
        collector: FlowCollector<Any?>,
        filterEvent: OpenHierarchicFilterData,
        params: ProductListParams,
        categoryId: Int,
        categoryTypeId: Int?,
        categoryType: String?,
    ) {
        val listType = filterEvent.hierarchicParams
        val filterParam = filterEvent.filterParam
        // The outcome is checked only after the result is emitted in either branch.
        val outcome = state.updateFilter(StateLambda(filterEvent.hierarchicParams, 13, filterEvent.filterParam) as (ProductFilterParams) -> ProductFilterParams)
        // A param that already carries values replaces the group's param with the same paramId.
        // The other params keep their place and order.
        if (filterParam.values.isNotEmpty()) {
            val updatedParams = listType.group.params.map { param ->
                if (param.paramId == filterParam.paramId) filterParam else param
            }
            val updatedListType = listType.copy(listType.group.copy(params = updatedParams))
            // onlyChangeScreen chooses navigation over a filter change. Whichever callback is
            // chosen, its return value is emitted unchanged.
            if (filterEvent.onlyChangeScreen) {
                collector.emit(onNavigate(params, updatedListType))
            } else {
                collector.emit(onFilterChanged(ParamListParams(params, updatedListType)))
            }
        } else {
            val groupId = listType.group.groupId
            val selectedValues = (state as BaseProductPagingViewModel).filterState.first()
            // Parent params are the filters of this same group that have at least one selected
            // value. Only the first value id of each is sent, as an Int. For example, value ids 7
            // and 9 send value 7.
            val parentParams = selectedValues.params.filter { filter ->
                filter.hierarchicGroupId == groupId && filter.valueIds.isNotEmpty()
            }.map { filter ->
                HierarchicalFilterParams.Param(
                    tId = filter.paramId,
                    value = filter.valueIds.first().toInt(),
                )
            }
            val loaded = (paramRepository as CatalogLocationRepository).fetchHierarchicalParams(
                categoryId,
                categoryType,
                categoryTypeId,
                groupId,
                parentParams,
            )
            // The fetched parameter replaces the group's param with the matching paramId. If no
            // param matches, the group is emitted unchanged.
            val updatedParams = listType.group.params.map { param ->
                if (param.paramId == loaded.parameter.paramId) loaded.parameter else param
            }
            val updatedListType = listType.copy(listType.group.copy(params = updatedParams))
            if (filterEvent.onlyChangeScreen) {
                collector.emit(onNavigate(params, updatedListType))
            } else {
                collector.emit(onFilterChanged(ParamListParams(params, updatedListType)))
            }
        }
        // The reset runs after emit returns, so collectors receive the new group before the list
        // reloads.
        if (outcome) {
            state.resetAndLoadPaging()
        }
    }
}
