/*
 * Models each row kind of a parameter filter list as one subtype of a sealed class, so code
 * handling these rows can match on the type exhaustively. Every subtype supplies a string id built
 * from a kind prefix and the fields that identify the row, while display-only fields such as the
 * searched text stay out of it. All subtypes inherit a fixed false for allowCountedDuplicates from
 * CacheConfig.
 */
package cz.pridador.base.lib.product.list.model.param.data

import app.cache.KeyedItemList
import app.cache.CacheConfig

import app.resource.LocalizedText

sealed class ParamListItemData : CacheConfig {

    override val allowCountedDuplicates: Boolean
        get() = false

    /**
     * Redeclared abstract so each subtype must compute its own id; each prefix differs, so rows of
     * different kinds over the same parameter value get different ids.
     */
    abstract override val id: String

    data object EmptyAdapterItem : ParamListItemData() {
        override val id: String = "emptyAdapterItem"
    }

    data class Section(
        val title: LocalizedText,
        val description: FilterDescription?,
        val searchedText: String?,
        val items: KeyedItemList<*>,
    ) : ParamListItemData() {
        /**
         * Keys go through toSet, so item order and repeated keys do not change the id: keys [a, b,
         * a] and [b, a] both give the set {a, b}; description and searchedText do not affect it
         * either.
         */
        override val id: String = "section-${title.hashCode()}-${items.items.map { it.key }.toSet().hashCode()}"
    }

    data class CheckableRowItem(val item: FilterCheckable, val searchedText: String?) : ParamListItemData() {
        override val id: String = "checkableRowItem-${item.paramId}-${item.valueId}"
    }

    data class HierarchicCheckableRowItem(val item: FilterCheckable, val searchedText: String?) : ParamListItemData() {
        override val id: String = "hierarchicCheckableRowItem-${item.paramId}-${item.valueId}"
    }

    data class ProducersRowItem(val item: FilterCheckable, val searchedText: String?) : ParamListItemData() {
        override val id: String = "producersRowItem-${item.paramId}-${item.valueId}"
    }

    data class RatingItem(val isSelected: Boolean) : ParamListItemData() {
        /**
         * The id ignores isSelected, so a selected and an unselected rating row share the id
         * "ratingItem"; WearTypeItem and BranchPanelItem likewise use one fixed id.
         */
        override val id: String = "ratingItem"
    }

    /**
     * The selection type is fully qualified because, inside this sealed class, the plain name
     * WearTypeItem resolves to the nested row class.
     */
    data class WearTypeItem(
        val selection: List<cz.pridador.base.lib.product.list.model.param.data.WearTypeItem>,
        val searchedText: String?,
    ) : ParamListItemData() {
        override val id: String = "wearTypeItem"
    }

    data class BranchPanelItem(val branch: FilterBranch, val searchText: String?) : ParamListItemData() {
        override val id: String = "branchPanelItem"
    }

    data class AnywhereCityBranchItem(val payload: CityBranch) : ParamListItemData() {
        override val id: String = "anywhereCityBranch-${payload.id}"
    }

    data class CityItem(val city: CityBranch.City, val searchedText: String?) : ParamListItemData() {
        override val id: String = "cityItem-${city.id}"
    }

    /**
     * isChildren defaults to false and, like searchedText, is not part of the id.
     */
    data class BranchItem(val branch: CityBranch.Branch, val searchedText: String?, val isChildren: Boolean = false) :
        ParamListItemData() {
        override val id: String = "branchItem-${branch.id}"
    }

    data class GroupItem(val payload: FilterParamGroup) : ParamListItemData() {
        override val id: String = "groupItem-${payload.group.groupId}"
    }

    data class HierarchicGroupItem(val payload: FilterParamGroup) : ParamListItemData() {
        override val id: String = "hierarchicGroupItem-${payload.group.groupId}"
    }

    data class SelectedHierarchicParamItem(val payload: GroupParamInfo) : ParamListItemData() {
        override val id: String = "selectedHierarchicParamItem-${payload.filterParam.paramId}"
    }

    data class SliderItem(val payload: FilterSlider) : ParamListItemData() {
        override val id: String = "sliderItem-${payload.paramId}"
    }

    data class PriceSliderItem(val payload: FilterSlider, val discountOnly: Boolean) : ParamListItemData() {
        override val id: String = "priceSliderItem-${payload.paramId}"
    }

    data class OtherProducersItem(
        val payload: FilterOther,
        val isSearch: Boolean = false,
    ) : ParamListItemData() {
        override val id: String = "otherProducersItem-${payload.filterParam.paramId}"
    }

    data class OtherParamsItem(
        val payload: FilterOther,
        val isSearch: Boolean = false,
    ) : ParamListItemData() {
        override val id: String = "otherParamsItem-${payload.filterParam.paramId}"
    }

    data class UnselectedHierarchicParamItem(val payload: String) : ParamListItemData() {
        /**
         * The id uses only the payload's hashCode, so equal strings always map to the same id.
         */
        override val id: String = "unselectedHierarchicParamItem-${payload.hashCode()}"
    }
}
