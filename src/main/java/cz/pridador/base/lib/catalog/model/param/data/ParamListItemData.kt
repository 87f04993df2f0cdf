/*
 * Defines the closed set of row models for a filter-parameter list. Each row carries the data it
 * shows plus the string id that CacheConfig requires. Most ids join a per-kind prefix with the
 * identifier of the param, value, branch, city or group the row stands for. Because the prefixes
 * differ, rows of different kinds get different ids even when the numbers behind them match.
 * allowCountedDuplicates is declared once, here on the base.
 */
package cz.pridador.base.lib.catalog.model.param.data

import app.cache.CacheConfig
import app.cache.KeyedItemList
import app.resource.LocalizedText

sealed class ParamListItemData : CacheConfig {

    /**
     * Each subtype overrides this with a value computed once at construction from its own
     * properties.
     */
    abstract override val id: String

    data class WearTypeItem(
        val selection: List<cz.pridador.base.lib.catalog.model.param.data.WearTypeItem>,
        val searchedText: String?,
    ) : ParamListItemData() {
        /**
         * The id is constant, so two WearTypeItems with different selections share one id.
         */
        override val id = "wearTypeItem"
    }

    data class CheckableRowItem(
        val item: FilterCheckable,
        val searchedText: String?,
    ) : ParamListItemData() {
        /**
         * With paramId 5 and valueId 12 this gives "checkableRowItem-5-12". searchedText is left
         * out, so a new search text keeps the same id.
         */
        override val id = "checkableRowItem-${item.paramId}-${item.valueId}"
    }

    data class HierarchicCheckableRowItem(
        val item: FilterCheckable,
        val searchedText: String?,
    ) : ParamListItemData() {
        override val id = "hierarchicCheckableRowItem-${item.paramId}-${item.valueId}"
    }

    data class ProducersRowItem(
        val item: FilterCheckable,
        val searchedText: String?,
    ) : ParamListItemData() {
        override val id = "producersRowItem-${item.paramId}-${item.valueId}"
    }

    data class RatingItem(
        val isSelected: Boolean,
    ) : ParamListItemData() {
        override val id = "ratingItem"
    }

    /**
     * isChildren and searchedText do not enter the id; only branch.id does.
     */
    data class BranchItem(
        val branch: CityBranch.Branch,
        val searchedText: String?,
        val isChildren: Boolean = false,
    ) : ParamListItemData() {
        override val id = "branchItem-${branch.id}"
    }

    data class CityItem(
        val city: CityBranch.City,
        val searchedText: String?,
    ) : ParamListItemData() {
        override val id = "cityItem-${city.id}"
    }

    data class AnywhereCityBranchItem(
        val payload: CityBranch,
    ) : ParamListItemData() {
        override val id = "anywhereCityBranch-${payload.id}"
    }

    data class OtherParamsItem(
        val payload: FilterOther,
        val isSearch: Boolean = false,
    ) : ParamListItemData() {
        override val id = "otherParamsItem-${payload.filterParam.paramId}"
    }

    data class OtherProducersItem(
        val payload: FilterOther,
        val isSearch: Boolean = false,
    ) : ParamListItemData() {
        override val id = "otherProducersItem-${payload.filterParam.paramId}"
    }

    data class PriceSliderItem(
        val payload: FilterSlider,
        val discountOnly: Boolean,
        val calmeVanCommoditiesOnly: Boolean?,
    ) : ParamListItemData() {
        override val id = "priceSliderItem-${payload.paramId}"
    }

    data class SliderItem(
        val payload: FilterSlider,
    ) : ParamListItemData() {
        override val id = "sliderItem-${payload.paramId}"
    }

    data class SelectedHierarchicParamItem(
        val payload: GroupParamInfo,
    ) : ParamListItemData() {
        override val id = "selectedHierarchicParamItem-${payload.filterParam.paramId}"
    }

    data class GroupItem(
        val payload: FilterParamGroup,
    ) : ParamListItemData() {
        override val id = "groupItem-${payload.group.groupId}"
    }

    data class HierarchicGroupItem(
        val payload: FilterParamGroup,
    ) : ParamListItemData() {
        override val id = "hierarchicGroupItem-${payload.group.groupId}"
    }

    /**
     * The id is fixed, ignoring both branch and searchText.
     */
    data class BranchPanelItem(
        val branch: FilterBranch,
        val searchText: String?,
    ) : ParamListItemData() {
        override val id = "branchPanelItem"
    }

    data object EmptyAdapterItem : ParamListItemData() {
        override val id = "emptyAdapterItem"
    }

    data class UnselectedHierarchicParamItem(
        val payload: String,
    ) : ParamListItemData() {
        /**
         * Built from String.hashCode, so equal payload strings always yield the same id.
         */
        override val id = "unselectedHierarchicParamItem-${payload.hashCode()}"
    }

    /**
     * description and searchedText are left out of the id. Keys go into a set, so order and
     * repeats do not matter: keys [a, b, a] and [b, a] hash alike.
     */
    data class Section(
        val title: LocalizedText,
        val description: FilterDescription?,
        val searchedText: String?,
        val items: KeyedItemList<*>,
    ) : ParamListItemData() {
        // Combines the title hash with the hash of the distinct item keys.
        override val id = "section-${title.hashCode()}-${items.items.map { it.key }.toSet().hashCode()}"
    }

    /**
     * Fixed to false for every subtype, since no subtype overrides it.
     */
    override val allowCountedDuplicates: Boolean
        get() = false
}
