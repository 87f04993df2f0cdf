/*
 * Turns a stream of loading states for a catalog parameter list into row models for a filter
 * screen, and emits a new result whenever the upstream state, the filter stack item or the branch
 * data changes. transform keeps only the latest ResourceState and combines it with
 * FilterState.flow and dataFlow. toUiState then picks a layout from the stack item's list type:
 * the full first page, one parameter, one group, a hierarchic chain, producers, a search across
 * all filters, or delivery branches. buildFilterItems turns a single FilterParam into checkbox,
 * producer or slider rows, optionally inside a titled Section. buildSearchItems assembles search
 * results by matching resolved label texts, names and value descriptions against the searched
 * text. Every successful result is a KeyedItemList of rows, and most list types fall back to a
 * single EmptyAdapterItem when nothing is left.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.filter

import app.cache.KeyedItemList
import app.catalog.pagination.FilterState
import app.catalog.param.ParamListActionLambda2
import app.remoteconfig.filter.FeatureFlags
import kotlinx.coroutines.flow.Flow
import app.flow3.combine
import app.flow3.flatMapLatest
import app.box2box.ui.ScreenContentLambda
import app.handler.toResourceState
import app.labels2.LocalizedLabels
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import app.mvi.Transformer
import app.order.flow2.StateMapper
import remoteconfig.RemoteConfig
import app.resource.LocalizedText
import app.resource.StringResourceResolver
import app.ui.strings2.UiStrings
import app.ui2.StringMatcher

import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList
import cz.pridador.base.lib.catalog.model.param.data.CityBranch
import cz.pridador.base.lib.catalog.model.param.data.CityBranches
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable
import cz.pridador.base.lib.catalog.model.param.data.FilterDescription
import cz.pridador.base.lib.catalog.model.param.data.FilterOther
import cz.pridador.base.lib.catalog.model.param.data.FilterParamGroup
import cz.pridador.base.lib.catalog.model.param.data.FilterSlider
import cz.pridador.base.lib.catalog.model.param.data.GroupParamInfo
import cz.pridador.base.lib.catalog.model.param.data.ParamList
import cz.pridador.base.lib.catalog.model.param.data.ParamListItemData
import cz.pridador.base.lib.catalog.model.param.data.ParamListStackItem
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.utils.repository.model.data.ResourceState

/**
 * Holds the filter stack state and current selection, the remote configuration that is read for
 * one feature flag, the branch data stream, and the resolver that turns localized labels into
 * plain text so they can be matched during a search.
 */
class ParamListStateMapper(
    private val filterState: FilterState,
    private val remoteConfiguration: RemoteConfig,
    private val dataFlow: Flow<CostEstimateEmitContinuation>,
    private val stringResolver: StringResourceResolver,
    private val eventSink: ParamListActionLambda2,
) : Transformer<ResourceState<*>, DataHolder<*>> {

    /**
     * Each new upstream state cancels the previous inner flow, so only the latest ResourceState is
     * combined with the stack item and the branch data. primaryParams is read as its current value
     * at every combined emission. It is not a source of the combine, so a change to it alone does
     * not produce a new UI state.
     */
    override fun Flow<ResourceState<*>>.transform(): Flow<DataHolder<*>> =
        flatMapLatest { resourceState ->
            filterState.flow.combine(dataFlow) { paramListItem, branchState ->
                toUiState(
                    item = paramListItem,
                    state = resourceState,
                    branchState = branchState,
                    params = filterState.primaryParams.value
                )
            }
        }

    /**
     * Maps one combination of stack item, resource state and branch data to a DataHolder. Success
     * becomes a keyed row list whose content depends on the list type, Idle becomes
     * EmptyDataHolder, Loading becomes PrilaNorEmpty and Error becomes ErrorResult. FirstPage,
     * FilterParam, FilterGroup, Producers and Search cast state.data to ParamList.
     * HierarchicFilter reads only the list type and the selection, and Branches reads only
     * branchState.
     */
    private fun toUiState(
        item: ParamListStackItem,
        state: ResourceState<*>,
        branchState: CostEstimateEmitContinuation,
        params: ProductFilterParams
    ): DataHolder<*> {
        return when (state) {
            is ResourceState.Success<*> -> {
                val filterItemList: List<ParamListItemData> = when (val listType = item.paramListParams.listType) {
                    is ParamListParams.ListType.FirstPage -> {
                        val paramList = state.data as ParamList
                        val searchedText = item.searchedText
                        val branchesState = branchState.branchesState
                        // The first page depends on branchesState being a SuccessResult. With a
                        // search it switches to the search layout with generateAll set, so long
                        // value lists collapse and get an 'other' item. Without a search it builds
                        // the fixed sequence of sections. While branches are not loaded it stays
                        // empty.
                        val filtered =
                            if (branchesState is SuccessResult<*> && searchedText.isNotEmpty()) {
                                buildSearchItems(branchState, paramList, params, searchedText, generateAll = true)
                            } else if (branchesState is SuccessResult<*>) {
                                // Slider indices come from matching the selected min and max price
                                // against the price steps. An unmatched or missing min falls back
                                // to 0, and an unmatched or missing max falls back to the last
                                // index. For example, prices 100, 200, 300 with minPrice 200 and
                                // maxPrice 250 give start 1 and end 2.
                                val slider = FilterSlider(
                                    steps = paramList.prices.map { FilterSlider.Value(it) },
                                    selectedStart = params.minPrice?.let {
                                        paramList.prices.indexOfFirst { price ->
                                            price.price == it.toDouble()
                                        }.takeIf { index -> index >= 0 }
                                    } ?: 0,
                                    selectedEnd = params.maxPrice?.let {
                                        paramList.prices.indexOfLast { price ->
                                            price.price == it.toDouble()
                                        }.takeIf { index -> index >= 0 }
                                    } ?: paramList.prices.lastIndex
                                )
                                // The price section is dropped when there are fewer than two price
                                // steps, which also covers an empty list whose lastIndex would be
                                // -1. The CalmeVan value is passed only while the
                                // isCalmeVanDiscountFilterEnabled flag is on, and is null
                                // otherwise.
                                val priceItem = KeyedItemList(
                                    listOf(
                                        ParamListItemData.PriceSliderItem(
                                            items = slider,
                                            showOnlyActionCommodities = params.showOnlyActionCommodities,
                                            showOnlyCalmeVanCommodities = params.showOnlyCalmeVanCommodities
                                                .takeIf {
                                                    (remoteConfiguration as FeatureFlags).isEnabled("isCalmeVanDiscountFilterEnabled")
                                                }
                                        )
                                    ),
                                    registrar = null,
                                    key = ConstantEmitContinuation.priceKey
                                ).takeIf { paramList.prices.size > 1 }
                                // The branch panel shows the currently chosen filter branch. It is
                                // built here without conditions and is gated by the next step.
                                val deliveryItem = KeyedItemList(
                                    listOf(
                                        ParamListItemData.BranchPanelItem(
                                            branchState.filterBranch,
                                            null
                                        )
                                    ),
                                    registrar = null,
                                    key = ConstantEmitContinuation.branchKey
                                )
                                // The branch panel is kept only when the loaded branch data lists
                                // at least one city branch and the parameter list does not set
                                // hideCommodityAvailabilityFilter to true. The cast to
                                // CityBranches relies on the SuccessResult check above. When kept,
                                // it becomes the section titled with readyForCollectionText.
                                val commodityStatusItem = deliveryItem.takeIf {
                                    (branchesState.data as CityBranches).cityBranches.isNotEmpty()
                                            && paramList.hideCommodityAvailabilityFilter != true
                                }
                                // The wear row carries the currently selected commodity wears. It
                                // is hidden only when hideCommodityStatusFilter is true, so a null
                                // flag counts as shown. When kept, it becomes the section titled
                                // with cancelFilterLabel.
                                val commodityAvailabilityItem =
                                    KeyedItemList(
                                        listOf(ParamListItemData.WearTypeItem(params.commodityWears, null)),
                                        registrar = null,
                                        key = ConstantEmitContinuation.wearKey
                                    ).takeIf {
                                        paramList.hideCommodityStatusFilter != true
                                    }
                                // The rating row reflects useRatingThreshold. Unlike the other
                                // fixed sections it has no condition, so it is always part of the
                                // first page without a search, under the viewResultsLabel title.
                                val producerCommodityItem = KeyedItemList(
                                    listOf(
                                        ParamListItemData.RatingItem(
                                            params.useRatingThreshold
                                        )
                                    ),
                                    registrar = null,
                                    key = ConstantEmitContinuation.ratingKey
                                )
                                val ratingItem = producerCommodityItem
                                // Producers are rendered as a synthetic checkbox parameter with
                                // paramId -1. buildFilterItems uses that id to choose producer
                                // rows and the producer 'other' item. generateAll lets a long
                                // producer list collapse and wraps the rows in a Section titled
                                // with producerLabel.
                                val producerData = if (paramList.producers.isNotEmpty()) {
                                    listOfNotNull(
                                        *buildFilterItems(
                                            ParamGroupList.FilterParam(
                                                name = paramList.producerLabel,
                                                renderType = ParamGroupList.FilterParam.RenderType.Checkbox,
                                                paramId = -1,
                                                values = paramList.producers,
                                                visibility = true,
                                            ),
                                            params,
                                            generateAll = true,
                                        ).toTypedArray()
                                    )
                                } else {
                                    emptyList()
                                }
                                // Non-hierarchic parameters flagged visible are always listed.
                                // Parameters whose visibility is false or null appear only while a
                                // selected param has their paramId, so an active hidden filter
                                // stays on the page. Each becomes a titled Section, because
                                // generateAll is set and deactivateAlignment keeps its default of
                                // true.
                                val secondaryParams = paramList.params.flatMap { paramData ->
                                    paramData.groups.filter {
                                        !it.hierarchic
                                    }.flatMap { paramGroup ->
                                        paramGroup.params.flatMap {
                                            when (it.visibility) {
                                                true -> buildFilterItems(it, params, generateAll = true)
                                                else -> if (params.params.any { param -> param.paramId == it.paramId }) buildFilterItems(
                                                    it,
                                                    params,
                                                    generateAll = true
                                                )
                                                else emptyList()
                                            }
                                        }
                                    }
                                }
                                // Each hierarchic group becomes one Section titled with the group
                                // name. It holds a single HierarchicGroupItem that describes the
                                // chain of the group's params with their selected and enabled
                                // state.
                                val hierarchicParamItem = paramList.params.flatMap { paramData ->
                                    paramData.groups.filter {
                                        // The fold enables a level only when the level before it
                                        // is selected, and the first level is always enabled. For
                                        // example, with params A, B, C and only A selected: A is
                                        // selected and enabled, B is enabled but unselected, and C
                                        // is disabled. descriptionValue comes from the matching
                                        // selected param's hierarchicalDescription, so unselected
                                        // levels get null.
                                        it.hierarchic
                                    }.map { paramGroup ->
                                        KeyedItemList(
                                            listOf(
                                                ParamListItemData.HierarchicGroupItem(
                                                    FilterParamGroup(group = paramGroup, groupInfoList = paramGroup.params.fold(
                                                        emptyList<GroupParamInfo>()
                                                    ) { acc, item ->
                                                        acc + GroupParamInfo(
                                                            item,
                                                            isSelected = params.params.any { it.paramId == item.paramId },
                                                            enable = acc.isEmpty() || acc.last().isSelected,
                                                            descriptionValue = params.params.find { it.paramId == item.paramId }?.hierarchicalDescription
                                                        )
                                                    })
                                                )
                                            ),
                                            registrar = null,
                                            key = ConstantEmitContinuation.groupKey
                                        ).run {
                                            ParamListItemData.Section(
                                                title = LocalizedText.plain(paramGroup.name),
                                                description = null,
                                                text = null,
                                                items = this
                                            )
                                        }
                                    }
                                }
                                // Each non-hierarchic group also yields one GroupItem with an
                                // empty info list. These items come last on the page, after all
                                // parameter and hierarchic sections.
                                val groupParamItem = paramList.params.flatMap { paramData ->
                                    paramData.groups.filter {
                                        !it.hierarchic
                                    }.map { paramGroup ->
                                        listOf(
                                            ParamListItemData.GroupItem(
                                                FilterParamGroup(
                                                    group = paramGroup,
                                                    groupInfoList = emptyList()
                                                )
                                            )
                                        )
                                    }
                                }
                                // Sections come in a fixed order: price, branch panel, wear,
                                // rating, producers, secondary params, hierarchic groups, then
                                // group items. Optional sections are null lists, which
                                // filterNotNull removes before flattening.
                                listOf(
                                    priceItem?.run {
                                        listOf(
                                            ParamListItemData.Section(
                                                title = LocalizedLabels.priceLabel,
                                                description = null,
                                                text = null,
                                                items = this
                                            )
                                        )
                                    },
                                    commodityStatusItem?.run {
                                        listOf(
                                            ParamListItemData.Section(
                                                title = UiStrings.readyForCollectionText,
                                                description = null,
                                                text = null,
                                                items = this
                                            )
                                        )
                                    },
                                    commodityAvailabilityItem?.run {
                                        listOf(
                                            ParamListItemData.Section(
                                                title = UiStrings.cancelFilterLabel,
                                                description = null,
                                                text = null,
                                                items = this
                                            )
                                        )
                                    },
                                    ratingItem.run {
                                        listOf(
                                            ParamListItemData.Section(
                                                title = UiStrings.viewResultsLabel,
                                                description = null,
                                                text = null,
                                                items = this
                                            )
                                        )
                                    },
                                    producerData,
                                    secondaryParams,
                                    hierarchicParamItem,
                                    groupParamItem.flatten(),
                                ).filterNotNull().flatten()
                            } else {
                                // Until branchesState is a SuccessResult the first page is an
                                // empty list, without the EmptyAdapterItem placeholder used by
                                // other list types.
                                emptyList()
                            }
                        filtered
                    }

                    is ParamListParams.ListType.FilterParam -> {
                        // The single parameter is looked up by paramId in the freshly loaded
                        // groups, so its values reflect the latest data. The param carried by the
                        // list type is used when the id is no longer present. With
                        // deactivateAlignment false the rows are returned without a Section.
                        // generateAll stays false, so no values are collapsed and no 'other' item
                        // is added.
                        val data = state.data as ParamList
                        val searchedText = item.searchedText
                        buildFilterItems(
                            data.params.asSequence().flatMap { it.groups.asSequence() }
                                .flatMap { it.params.asSequence() }.find { param ->
                                    param.paramId == listType.param.paramId
                                } ?: listType.param, params, searchedText = searchedText,
                            deactivateAlignment = false
                        ).ifEmpty { listOf(ParamListItemData.EmptyAdapterItem) }
                    }

                    is ParamListParams.ListType.FilterGroup -> {
                        // The group is looked up by groupId in the loaded data, falling back to
                        // the list type's group. Every param in it becomes a Section titled with
                        // its raw name, or an empty title when the name is null. The map always
                        // yields one Section per param, so the EmptyAdapterItem fallback applies
                        // only to a group with no params.
                        val data = state.data as ParamList
                        val searchedText = item.searchedText
                        (data.params.asSequence().flatMap { it.groups.asSequence() }
                            .find { group -> group.groupId == listType.group.groupId } ?: listType.group).params
                            .map { param ->
                                val paramText = param.name ?: ""
                                val paramTitle = LocalizedText.raw(paramText)
                                // During a search, a param keeps rows only if its name or any
                                // value description matches. Otherwise its Section is still
                                // emitted, but with no rows.
                                KeyedItemList(items = if (searchedText.isNotEmpty()) {
                                    val name = param.name
                                    if (name != null && StringMatcher.matches(name, searchedText) ||
                                        param.values.any { StringMatcher.matches(it.desc, searchedText) }
                                    ) {
                                        // addTitle allows an 'other' item when the search hides
                                        // some of the param's values. Its title is shown because
                                        // the searched text is not empty.
                                        buildFilterItems(
                                            param,
                                            params,
                                            searchedText = searchedText,
                                            addTitle = true,
                                            deactivateAlignment = false
                                        )
                                    } else {
                                        emptyList()
                                    }
                                } else {
                                    // Without a search every value is listed. No 'other' item is
                                    // added, since neither generateAll nor addTitle is set.
                                    buildFilterItems(
                                        param,
                                        params,
                                        deactivateAlignment = false
                                    )
                                }, registrar = null, key = ConstantEmitContinuation.filterGroupKey)
                                    .run {
                                        ParamListItemData.Section(
                                            title = paramTitle,
                                            description = null,
                                            text = null,
                                            items = this
                                        )
                                    }
                            }
                            .ifEmpty { listOf(ParamListItemData.EmptyAdapterItem) }
                    }

                    is ParamListParams.ListType.HierarchicFilter -> {
                        val searchedText = item.searchedText
                        // Works on the ids of the selected params. Only the first group param that
                        // is not selected is expandable. Other params show as a Section with their
                        // chosen description when selected, or as an UnselectedHierarchicParamItem
                        // placeholder otherwise.
                        params.params.map { it.paramId }.let { list ->
                            val isAllSelected = listType.group.params.all { list.contains(it.paramId) }
                            // indexOfFirst returns -1 when every param is selected, and takeIf
                            // turns that into null. The fallback to the first param is guarded by
                            // isAllSelected, so in that case the result stays null and no level is
                            // expandable. For example, params A, B, C with A selected give B.
                            val firstUnselectedParamId = listType.group.params.indexOfFirst {
                                !list.contains(it.paramId)
                            }.takeIf { it >= 0 }?.let { index -> listType.group.params[index] }
                                ?: listType.group.params.firstOrNull()?.takeIf { isAllSelected.not() }

                            listType.group.params.map { groupParam ->
                                if (firstUnselectedParamId != null && groupParam.paramId == firstUnselectedParamId.paramId) {
                                    // The expandable level lists its values as checkable rows,
                                    // each created unchecked. When a search is active, only values
                                    // whose description matches are listed.
                                    KeyedItemList( //Parent with checkBox
                                        items = groupParam.values.mapNotNull {
                                            if (searchedText.isNotEmpty()) {
                                                it.takeIf { StringMatcher.matches(it.desc, searchedText) }
                                            } else {
                                                it
                                            }
                                        }.map { value ->
                                            ParamListItemData.HierarchicCheckableRowItem(
                                                FilterCheckable(value, groupParam.paramId, false, false),
                                                searchedText = searchedText
                                            )
                                        },
                                        registrar = null,
                                        key = ConstantEmitContinuation.checkableKey
                                    ).let { items ->
                                        ParamListItemData.Section(
                                            title = LocalizedText.raw(groupParam.name ?: ""),
                                            description = null,
                                            text = null,
                                            items = items
                                        )
                                    }
                                } else {
                                    // A selected param shows its hierarchicalDescription inside a
                                    // SelectedHierarchicParamItem that is marked selected and
                                    // enabled. A param that is neither selected nor expandable
                                    // becomes a placeholder carrying just its name.
                                    val paramText = groupParam.name ?: ""
                                    params.params.find {
                                        it.paramId == groupParam.paramId
                                    }?.let { selected ->
                                        KeyedItemList( //selected parent title without check box
                                            items = listOf(
                                                ParamListItemData.SelectedHierarchicParamItem(
                                                    GroupParamInfo(
                                                        groupParam,
                                                        isSelected = true,
                                                        enable = true,
                                                        descriptionValue = selected.hierarchicalDescription
                                                    )
                                                )
                                            ),
                                            registrar = null,
                                            key = ConstantEmitContinuation.selectedHierarchicKey
                                        ).run {
                                            ParamListItemData.Section(
                                                title = LocalizedText.raw(paramText),
                                                description = null,
                                                text = null,
                                                items = this
                                            )
                                        }
                                    } ?: ParamListItemData.UnselectedHierarchicParamItem(params = paramText)
                                }
                            }
                        }
                    }

                    is ParamListParams.ListType.Producers -> {
                        // The producer list reuses the synthetic checkbox param with paramId -1,
                        // so buildFilterItems emits ProducersRowItem rows. Without generateAll,
                        // every matching producer is listed and no 'other' item is added.
                        val data = state.data as ParamList
                        val searchedText = item.searchedText
                        buildFilterItems(
                            ParamGroupList.FilterParam(
                                name = data.producerLabel,
                                renderType = ParamGroupList.FilterParam.RenderType.Checkbox,
                                paramId = -1,
                                values = data.producers,
                                visibility = true,
                            ), params, searchedText = searchedText,
                            deactivateAlignment = false
                        ).ifEmpty { listOf(ParamListItemData.EmptyAdapterItem) }
                    }

                    is ParamListParams.ListType.Search -> {
                        // Search mode calls buildSearchItems with generateAll false, so matching
                        // params list all their matching values without collapsing. Unlike the
                        // first page, it does not wait for branches to load; only the branch panel
                        // depends on them.
                        val paramList = state.data as ParamList
                        val searchedText = item.searchedText
                        buildSearchItems(branchState, paramList, params, searchedText, generateAll = false)
                    }

                    is ParamListParams.ListType.Branches -> {
                        val searchedText = item.searchedText
                        val branchesState = branchState.branchesState
                        // The branch list needs loaded branch data. Until then it is an empty
                        // list.
                        if (branchesState is SuccessResult<*>) {
                            val cityBranches = branchesState.data as CityBranches
                            val cityBranch =
                                ParamListItemData.AnywhereCityBranchItem(cityBranch = cityBranches.anyBranch)
                            // The 'anywhere' item is offered only while nothing is searched.
                            val anywhereDeliveryBranchItem = when (searchedText.isEmpty()) {
                                true -> cityBranch
                                false -> null
                            }

                            val favouriteBranchesTitle = UiStrings.favouriteBranchesLabel
                            // Favourites form a Section only without a search and only when at
                            // least one favourite exists. Cities and branches map to their own row
                            // types.
                            val favouriteBranchesList =
                                KeyedItemList(items = cityBranches.favoriteCityBranches.map { cityBranch ->
                                    when (cityBranch) {
                                        is CityBranch.Branch -> {
                                            ParamListItemData.BranchItem(
                                                branch = cityBranch,
                                                searchedText = searchedText
                                            )
                                        }

                                        is CityBranch.City -> {
                                            ParamListItemData.CityItem(city = cityBranch, searchedText = searchedText)
                                        }
                                    }
                                }, registrar = "favourite", key = ConstantEmitContinuation.favouriteKey).takeIf {
                                    searchedText.isEmpty() && cityBranches.favoriteCityBranches.isNotEmpty()
                                }?.run {
                                    ParamListItemData.Section(
                                        title = favouriteBranchesTitle,
                                        text = null,
                                        description = null,
                                        items = this
                                    )
                                }
                            val allBranchesTitle = UiStrings.allBranchesLabel
                            // Each city is followed by its child branches, which are built with
                            // the third argument set to true; plain branches stand alone. The
                            // search then keeps cities and branches whose own name matches. A
                            // matching child stays even when its city does not match, and the
                            // reverse also holds.
                            val allBranches = cityBranches.cityBranches.flatMap { cityBranch ->
                                when (cityBranch) {
                                    is CityBranch.Branch -> {
                                        listOf(ParamListItemData.BranchItem(cityBranch, searchedText))
                                    }

                                    is CityBranch.City -> {
                                        listOf(ParamListItemData.CityItem(cityBranch, searchedText)) + cityBranch.children.map { childBranch ->
                                            ParamListItemData.BranchItem(childBranch, searchedText, true)
                                        }
                                    }
                                }
                            }.filter {
                                searchedText.isEmpty() || ((it is ParamListItemData.CityItem && StringMatcher.matches(
                                    it.city.name,
                                    searchedText
                                )) || (it is ParamListItemData.BranchItem && StringMatcher.matches(it.branch.name, searchedText)))
                            }.let {
                                // ifEmpty turns an empty result into null, which the elvis
                                // replaces with a single EmptyAdapterItem. As a result, the
                                // all-branches section always has at least one row.
                                it.ifEmpty { null } ?: listOf(ParamListItemData.EmptyAdapterItem)
                            }.run {
                                ParamListItemData.Section(
                                    title = allBranchesTitle,
                                    text = null,
                                    description = null,
                                    items = KeyedItemList(
                                        items = this,
                                        registrar = "all",
                                        key = ConstantEmitContinuation.allKey
                                    )
                                )
                            }
                            // The order is anywhere item, favourites, then all branches.
                            // listOfNotNull drops the first two when they were not built, and the
                            // all-branches section is always present.
                            listOfNotNull(
                                anywhereDeliveryBranchItem,
                                favouriteBranchesList,
                                allBranches
                            )
                        } else {
                            emptyList()
                        }
                    }
                }
                // Every Success list type ends here, wrapped under resultKey, including empty
                // lists.
                SuccessResult(
                    data = KeyedItemList(
                        items = filterItemList,
                        registrar = null,
                        key = ConstantEmitContinuation.resultKey
                    )
                )
            }

            is ResourceState.Idle<*> -> EmptyDataHolder<Nothing>()

            is ResourceState.Loading<*> -> PrilaNorEmpty

            is ResourceState.Error<*> -> ErrorResult(
                error = state.throwable.toResourceState()
            )
        }
    }

    /**
     * Builds rows for one parameter. Checkbox and Linear params become checkable rows, or producer
     * rows when paramId is -1, optionally followed by an 'other' item. Slider params become a
     * single slider row when they have at least two values, and a null render type yields nothing.
     * generateAll enables collapsing of long lists and, together with deactivateAlignment, wraps
     * the rows in a titled Section. addTitle on its own only enables the 'other' item.
     */
    private fun buildFilterItems(
        param: ParamGroupList.FilterParam,
        params: ProductFilterParams,
        generateAll: Boolean = false,
        searchedText: String? = null,
        addTitle: Boolean = false,
        deactivateAlignment: Boolean = true,
    ): List<ParamListItemData> {
        return when (param.renderType) {
            ParamGroupList.FilterParam.RenderType.Checkbox, ParamGroupList.FilterParam.RenderType.Linear -> {
                // The predicate is built from the param, the constant 10 and the current
                // selection, and is called with a value id and the param id. Its Boolean result
                // orders, keeps and checks values below.
                val visibilityPredicate = ScreenContentLambda(param, 10, params)
                // Lists with more than eight values count as long. Only long lists can be
                // reordered or collapsed.
                val showOtherVisible = param.values.size > 8
                // A null or empty search keeps every value; otherwise only values whose
                // description matches stay. In full mode a long list is then sorted so values
                // accepted by the predicate come first. sortedByDescending is stable, so the
                // original order is kept within each group.
                val filteredValues = param.values.filter { value ->
                    when {
                        searchedText.isNullOrEmpty() -> true
                        else -> StringMatcher.matches(value.desc, searchedText)
                    }
                }.let { values ->
                    if (generateAll && showOtherVisible) {
                        values.sortedByDescending { visibilityPredicate(it.valueId, param.paramId) }
                    } else {
                        values
                    }
                }
                // Long lists without a search keep the first five values and those accepted by the predicate
                val otherVisibleValues = filteredValues.filterIndexed { index, value ->
                    !(generateAll && showOtherVisible && searchedText.isNullOrEmpty()) ||
                            index < 5 || visibilityPredicate(value.valueId, param.paramId)
                }.filter { value ->
                    if (generateAll && showOtherVisible && param.visibility != true && searchedText.isNullOrEmpty()) {
                        // For a collapsed long list of a param not flagged visible, only values
                        // accepted by the predicate stay, which overrides the first-five rule
                        // above. For example, with 12 values and 3 accepted, a visible param shows
                        // the 3 accepted values followed by the next 2 by position, 5 rows in all.
                        // A hidden param shows only the 3.
                        visibilityPredicate(value.valueId, param.paramId)
                    } else {
                        true
                    }
                }
                // Each kept value becomes a FilterCheckable whose checked state comes from the
                // predicate. paramId -1 selects ProducersRowItem, and any other id selects
                // CheckableRowItem. Both carry the searched text.
                val checkableItems =
                    otherVisibleValues.map { FilterCheckable(it, param.paramId, false) }.let { checkables ->
                        (if (param.paramId != -1) {
                            checkables.map {
                                it.copy(
                                    isChecked = visibilityPredicate(
                                        it.valueId,
                                        it.paramId
                                    )
                                )
                            }.map { ParamListItemData.CheckableRowItem(checkable = it, searchedText = searchedText) }
                        } else {
                            checkables.map {
                                it.copy(
                                    isChecked = visibilityPredicate(
                                        it.valueId,
                                        it.paramId
                                    )
                                )
                            }.map { ParamListItemData.ProducersRowItem(checkable = it, searchedText = searchedText) }
                        }) to checkables
                    }.let {
                        val showOtherItem = param.paramId != -1
                        // An 'other' item is added only in full or titled mode, and only when some
                        // values were left out. Its count is the number of values not shown: 12
                        // values with 5 rows shown give 7. Params with paramId -1 get
                        // OtherProducersItem, all others get OtherParamsItem, and the title is
                        // shown only during a search.
                        val otherItem = param.takeIf { generateAll || addTitle }?.values?.size
                            ?.takeIf { it > otherVisibleValues.size }
                            ?.let {
                                it to FilterOther(
                                    value = param.values.size - otherVisibleValues.size,
                                    param = param
                                )
                            }?.run {
                                val value = second
                                ParamListItemData.OtherParamsItem(
                                    other = value,
                                    showTitle = !searchedText.isNullOrEmpty()
                                ).takeIf { showOtherItem }
                                    ?: ParamListItemData.OtherProducersItem(
                                        other = value,
                                        showTitle = !searchedText.isNullOrEmpty()
                                    )
                            }
                        listOf(it.first, listOfNotNull(otherItem)).flatten() to it.second
                    }.first
                // Checkbox rows are wrapped in one titled Section only when both
                // deactivateAlignment and generateAll are set. That Section is dropped entirely
                // when no rows remain. In every other case the bare rows are returned.
                if (deactivateAlignment && generateAll) {
                    if (checkableItems.isNotEmpty()) {
                        // When the art text is present, it becomes the section description
                        // together with artLink.
                        val description = param.art?.run { FilterDescription(value = this, link = param.artLink) }
                        listOf(
                            ParamListItemData.Section(
                                title = LocalizedText.raw(param.name ?: ""),
                                description = description,
                                text = searchedText,
                                items = KeyedItemList(items = checkableItems, registrar = null, key = StateMapper(13))
                            )
                        )
                    } else {
                        emptyList()
                    }
                } else {
                    checkableItems
                }
            }

            ParamGroupList.FilterParam.RenderType.Slider -> {
                // Slider bounds come from the selected entry with this paramId. valueFrom and
                // valueTo are matched against the value ids, falling back to the first and last
                // index. For example, value ids 1, 2, 3, 4 with valueFrom 2 and no valueTo give
                // start 1 and end 3.
                val selectedParam = params.params.firstOrNull { it.paramId == param.paramId }

                val selectedValueStart = selectedParam?.valueFrom?.let {
                    param.values.indexOfFirst { price -> price.valueId == it.toDouble() }.takeIf { index -> index >= 0 }
                } ?: 0
                val selectedValueEnd = selectedParam?.valueTo?.let {
                    param.values.indexOfLast { price -> price.valueId == it.toDouble() }.takeIf { index -> index >= 0 }
                } ?: param.values.lastIndex

                // A slider needs at least two values; with fewer, the param produces no rows.
                val items = when {
                    param.values.size > 1 -> ParamListItemData.SliderItem(
                        items = FilterSlider(
                            steps = param.values.map { FilterSlider.Value(it) },
                            selectedStart = selectedValueStart,
                            selectedEnd = selectedValueEnd,
                            paramId = param.paramId
                        )
                    ).let { listOf(it) }

                    else -> null
                } ?: emptyList()
                // Slider rows are wrapped in a Section whenever deactivateAlignment is set,
                // regardless of generateAll. An empty slider yields no Section.
                if (deactivateAlignment) {
                    if (items.isNotEmpty()) {
                        listOf(
                            ParamListItemData.Section(
                                title = LocalizedText.raw(param.name ?: ""),
                                description = param.art?.run { FilterDescription(value = this, link = param.artLink) },
                                text = searchedText,
                                items = KeyedItemList(items = items, registrar = null, key = ConstantEmitContinuation.sliderKey)
                            )
                        )
                    } else {
                        emptyList()
                    }
                } else {
                    items
                }
            }

            // Params without a render type produce no rows.
            null -> emptyList()
        }.let { listOf(it).flatten() }
    }

    /**
     * Builds the search result list. Each fixed section is kept only when the searched text
     * matches one of its related labels, resolved to text through stringResolver. Producers and
     * params are kept when their label or name, or any value description, matches. generateAll is
     * passed on to buildFilterItems. When nothing matches, the result is a single
     * EmptyAdapterItem.
     */
    private fun buildSearchItems(
        branchState: CostEstimateEmitContinuation,
        list: ParamList,
        params: ProductFilterParams,
        searchedText: String,
        generateAll: Boolean,
    ): List<ParamListItemData> {
        // Price slider indices are derived as on the first page: the matched min and max prices,
        // otherwise the first and last step.
        val slider = FilterSlider(
            steps = list.prices.map { FilterSlider.Value(it) },
            selectedStart = params.minPrice?.let {
                list.prices.indexOfFirst { price ->
                    price.price == it.toDouble()
                }.takeIf { index -> index >= 0 }
            } ?: 0,
            selectedEnd = params.maxPrice?.let {
                list.prices.indexOfLast { price ->
                    price.price == it.toDouble()
                }.takeIf { index -> index >= 0 }
            } ?: list.prices.lastIndex
        )
        val price = KeyedItemList(
            listOf(
                ParamListItemData.PriceSliderItem(
                    items = slider,
                    showOnlyActionCommodities = params.showOnlyActionCommodities,
                    showOnlyCalmeVanCommodities = params.showOnlyCalmeVanCommodities
                        .takeIf {
                            (remoteConfiguration as FeatureFlags).isEnabled("isCalmeVanDiscountFilterEnabled")
                        }
                )
            ),
            registrar = null,
            key = ConstantEmitContinuation.priceSearchKey
        ).run {
            ParamListItemData.Section(
                title = LocalizedLabels.priceLabel,
                description = null,
                text = searchedText,
                items = this
            )
        }
        // The price section needs at least two price steps and a search that matches either the
        // price label or the discounted-condition label.
        val priceActionFilter = listOf(price)
            .takeIf {
                (
                        list.prices.size > 1 && (StringMatcher.matches(
                            stringResolver.text(LocalizedLabels.priceLabel),
                            searchedText
                        ) || StringMatcher.matches(
                            stringResolver.text(UiStrings.discountedConditionText),
                            searchedText
                        ))
                        )
            }
        // The branch panel is dropped when branch data is missing or lists no city branches, or
        // when the list hides the availability filter. It is also dropped when the search matches
        // none of the four related labels. The null-safe cast treats data that is not yet loaded
        // as an empty branch list.
        val deliveryCityBanner = KeyedItemList(
            listOf(
                ParamListItemData.BranchPanelItem(
                    deliveryItem = branchState.filterBranch,
                    searchedText = searchedText
                )
            ),
            registrar = null,
            key = ConstantEmitContinuation.branchSearchKey
        ).run {
            ParamListItemData.Section(
                title = UiStrings.readyForCollectionText,
                description = null,
                text = null,
                items = this
            )
        }.takeUnless {
            (branchState.branchesState.dataOrNull() as CityBranches?)?.cityBranches.isNullOrEmpty()
        }?.takeUnless {
            list.hideCommodityAvailabilityFilter == true
        }?.takeIf {
            StringMatcher.matches(stringResolver.text(UiStrings.readyForCollectionText), searchedText) ||
                    StringMatcher.matches(stringResolver.text(UiStrings.allProductsLabel), searchedText) ||
                    StringMatcher.matches(stringResolver.text(UiStrings.inStockAnywhereLabel), searchedText) ||
                    StringMatcher.matches(stringResolver.text(UiStrings.inStockAtAlzaLabel), searchedText)
        }.let {
            listOfNotNull(it)
        }
        val commodityStatus = UiStrings.cancelFilterLabel
        val commodityStatusSection =
            KeyedItemList(
                listOf(ParamListItemData.WearTypeItem(params.commodityWears, searchedText)),
                registrar = null,
                key = ConstantEmitContinuation.wearSearchKey
            ).run {
                ParamListItemData.Section(
                    title = commodityStatus,
                    description = null,
                    text = searchedText,
                    items = this
                )
            }
        // The wear section is shown only when hideCommodityStatusFilter is not true and the search
        // matches its title or one of three related labels.
        val commodityStatusFilter = listOf(commodityStatusSection).takeIf {
            list.hideCommodityStatusFilter != true && (StringMatcher.matches(
                stringResolver.text(commodityStatus), searchedText
            ) || StringMatcher.matches(
                stringResolver.text(UiStrings.addToCartLabel), searchedText
            ) || StringMatcher.matches(
                stringResolver.text(UiStrings.discontinuedLabel), searchedText
            ) || StringMatcher.matches(stringResolver.text(UiStrings.freeShippingLabel), searchedText))
        }
        val viewResults = UiStrings.viewResultsLabel
        val viewResultsSection = KeyedItemList(
            items = listOf(ParamListItemData.RatingItem(params.useRatingThreshold)),
            registrar = null,
            key = ConstantEmitContinuation.ratingSearchKey
        ).run {
            ParamListItemData.Section(title = viewResults, description = null, text = searchedText, items = this)
        }
        // The rating section is shown when the search matches its title or the customer reviews
        // label.
        val producerCommodityItem = listOf(viewResultsSection).takeIf {
            StringMatcher.matches(stringResolver.text(viewResults), searchedText) || StringMatcher.matches(
                stringResolver.text(UiStrings.customerReviewsLabel), searchedText
            )
        }
        val producerLabel = list.producerLabel
        // Producers qualify when the producer label or any producer description matches. They are
        // then built as the synthetic paramId -1 param, limited to the matching values.
        val producerData = if (list.producers.isNotEmpty() &&
            (producerLabel != null && StringMatcher.matches(producerLabel, searchedText) ||
                    list.producers.any { StringMatcher.matches(it.desc, searchedText) })
        ) {
            buildFilterItems(
                ParamGroupList.FilterParam(
                    name = list.producerLabel,
                    renderType = ParamGroupList.FilterParam.RenderType.Checkbox,
                    paramId = -1,
                    values = list.producers,
                    visibility = true,
                ), params, generateAll = generateAll, searchedText = searchedText
            )
        } else {
            emptyList()
        }
        // Only non-hierarchic params are searched, and their visibility flags are not checked, so
        // hidden params can be found too. A param qualifies when its name or any value matches.
        // Only its matching values are listed, and in full mode an 'other' item counts the rest.
        val secondaryParams = list.params.flatMap { paramData ->
            paramData.groups.filter {
                !it.hierarchic
            }.flatMap { paramGroup ->
                paramGroup.params.flatMap { listedParam ->
                    val name = listedParam.name
                    if (name != null && StringMatcher.matches(name, searchedText) ||
                        listedParam.values.any { StringMatcher.matches(it.desc, searchedText) }
                    ) {
                        buildFilterItems(
                            listedParam, params, generateAll = generateAll, searchedText = searchedText
                        )
                    } else {
                        emptyList()
                    }
                }
            }
        }
        // Sections keep a fixed order: price, branch panel, wear, rating, producers, then params.
        // Lists whose takeIf failed are null and are dropped by listOfNotNull.
        return listOfNotNull(
            priceActionFilter,
            deliveryCityBanner,
            commodityStatusFilter,
            producerCommodityItem,
            producerData,
            secondaryParams,
        ).flatten().ifEmpty { listOf(ParamListItemData.EmptyAdapterItem) }
    }

}
