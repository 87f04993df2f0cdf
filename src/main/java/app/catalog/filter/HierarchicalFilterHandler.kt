/*
 * Handles a parameter selected inside a hierarchical filter group. It updates the list's filter,
 * restarts paging, and then either refreshes the group from the hierarchy repository or emits a
 * plain result. The injected FilterState must be a BaseProductPagingViewModel and the StepMarkerC
 * a CatalogLocationRepository, because both are cast before use. handleFilterGroup collects the
 * group's chosen values, fetches the refreshed hierarchy, and swaps the returned parameter into
 * the group before handing the rebuilt params to paramsConsumer.
 */
package app.catalog.filter

import app.catalog.pagination.BaseProductPagingViewModel
import app.catalog.pagination.FilterState
import app.catalog.param.ParamListActionLambda
import app.catalog.param.ParamListIntentHandler
import app.catalog.param.ParamListSimpleAction
import app.emit4.StateLambda
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import app.localtitle.flow.CatalogLocationRepository
import app.localtitle.flow.StepMarkerC
import app.mvi.Transformer
import app.navigation.ListNavigationRouter
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.data.HierarchicalFilterParams
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import kotlinx.coroutines.flow.transformLatest

class HierarchicalFilterHandler(
    private val listRepository: FilterState,
    private val hierarchyStore: StepMarkerC,
    productListNavigationRouter: ListNavigationRouter,
    private val onSelected: ParamListSimpleAction,
    private val resultProvider: ParamListActionLambda,
    private val paramsConsumer: ParamListIntentHandler,
    private val groupConsumer: ParamListIntentHandler
) : Transformer {

    override fun Y(flow: Flow<Any?>): Flow<Any?> {
        // transformLatest cancels any unfinished handling of the previous upstream value when a
        // new one arrives, so only the latest selection emits.
        return flow.transformLatest(SuspendStateLambda(null, this, 5))
    }

    suspend fun handleFilterGroup(
        collector: FlowCollector<Any?>,
        holder: AppActionHolder,
        categoryId: Int,
        categoryTypeId: Int?,
        categoryType: String?
    ) {
        val type = holder.params.listType
        // Any list type other than HierarchicFilter returns here without updating the filter or
        // emitting anything.
        val hierarchicFilter = type as? ParamListParams.ListType.HierarchicFilter ?: return
        listRepository.updateFilter(StateLambda(holder, 15, hierarchicFilter))
        listRepository.resetAndLoadPaging()

        // Selecting the group's first parameter needs no reload of the hierarchy
        val firstParam = hierarchicFilter.group.params.firstOrNull()
        // An empty group, or a selected param other than the first, takes the reload path. For
        // example, in a group [A, B], selecting B fetches the hierarchy, while selecting A emits
        // resultProvider's result.
        if (firstParam == null || holder.filterParam.paramId != firstParam.paramId) {
            val groupId = hierarchicFilter.group.groupId
            // This read happens after the filter update and paging reset above.
            val filterState = (listRepository as BaseProductPagingViewModel).filterState.first()
            val hierarchicParams = ArrayList<HierarchicalFilterParams.Param>()
            for (param in filterState.params) {
                // Only params in this same group that have at least one selected value are sent;
                // params from other groups or without a group are skipped.
                if (param.hierarchicGroupId != null && param.hierarchicGroupId == groupId && !param.valueIds.isEmpty()) {
                    // Only the first selected value is sent, converted through Double to Int, so
                    // 12.0 becomes 12 and 12.7 is truncated to 12.
                    hierarchicParams.add(
                        HierarchicalFilterParams.Param(param.paramId, (param.valueIds.first() as Number).toDouble().toInt())
                    )
                }
            }

            val hierarchyResponse = (hierarchyStore as CatalogLocationRepository).fetchHierarchicalParams(
                categoryId, categoryType, categoryTypeId, groupId, hierarchicParams
            )

            val newParams = ArrayList<ParamGroupList.FilterParam>()
            // The group keeps its order and only the param whose id matches the response is
            // replaced. For example, [A, B, C] with a response B' becomes [A, B', C]; if nothing
            // matches, the list is unchanged.
            for (param in hierarchicFilter.group.params) {
                newParams.add(
                    if (param.paramId == hierarchyResponse.parameter.paramId) hierarchyResponse.parameter else param
                )
            }
            // Nested copies keep every other field of the params, list type and group as they
            // were.
            val paramsParams = holder.params.copy(
                listType = hierarchicFilter.copy(
                    group = hierarchicFilter.group.copy(params = newParams)
                )
            )
            val result = paramsConsumer.invoke(paramsParams)
            collector.emit(result)
        } else {
            val result = resultProvider.invoke()
            collector.emit(result)
        }
    }
}
