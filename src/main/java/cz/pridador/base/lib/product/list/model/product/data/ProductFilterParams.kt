/*
 * Holds the product list's filter state as an immutable value that changes only through copy.
 * getDefault clears the user-chosen filters. isFilterEnabled and filtersCount read the same fields
 * to decide whether any filter is active and how many to show. request passes the whole object to
 * the request model's constructor.
 */
package cz.pridador.base.lib.product.list.model.product.data

import cz.pridador.base.lib.product.list.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.product.list.model.param.data.FilterParam
import cz.pridador.base.lib.product.list.model.param.data.WearTypeItem
import cz.pridador.base.lib.product.list.model.param.data.WearTypeItem.WearType
import cz.pridador.base.lib.product.list.model.product.request.ProductFilterParams as ProductFilterParamsRequest

/**
 * The default commodityWears lists every WearType as unselected, which counts as no wear filter.
 */
data class ProductFilterParams(
    val id: Int = 0,
    val type: String = "",
    val typeId: Int = 0,
    val orderBy: Int = 0,
    val page: Int = 0,
    val availabilityType: FilterAvailabilityType = FilterAvailabilityType.NoFilter,
    val selectedBranches: List<Int> = emptyList(),
    val commodityWears: List<WearTypeItem> = WearType.entries.map { WearTypeItem(wearType = it, isSelected = false) },
    val sendPrices: Boolean = false,
    val minPrice: Double? = null,
    val maxPrice: Double? = null,
    val params: List<FilterParam> = emptyList(),
    val latitude: Double? = null,
    val longitude: Double? = null,
    val producers: Set<Int> = emptySet(),
    val searchTerm: String? = null,
    val useRatingThreshold: Boolean = false,
    val showOnlyActionCommodities: Boolean = false,
) {
    // Only the listed filter fields reset; id, type, typeId, orderBy, page, sendPrices, location,
    // searchTerm and both flags keep their current values.
    fun getDefault(): ProductFilterParams = this.copy(
        availabilityType = FilterAvailabilityType.NoFilter,
        selectedBranches = emptyList(),
        commodityWears = WearType.entries.map { WearTypeItem(it, isSelected = false) },
        minPrice = null,
        maxPrice = null,
        params = emptyList(),
        producers = emptySet(),
    )

    // Branches are checked in order and the first match wins, so the final else means some branch
    // is selected or availability differs from NoFilter.
    fun isFilterEnabled(): Boolean = when {
        producers.isNotEmpty() -> true
        params.isNotEmpty() -> true
        minPrice != null || maxPrice != null -> true
        commodityWears.any { it.isSelected } && commodityWears.any { !it.isSelected } -> true
        selectedBranches.isEmpty() && availabilityType == FilterAvailabilityType.NoFilter -> false
        else -> true
    }

    // Producers add at most one however many are picked, so producers {3, 7}, two params and
    // minPrice 100 give 1 + 2 + 1 = 4.
    fun filtersCount(): Int =
        (if (producers.isEmpty()) 0 else 1) + params.size +
                wearFilterCount() + wareHouseFilterCount() + (if (minPrice != null || maxPrice != null) 1 else 0) +
                (if (useRatingThreshold) 1 else 0) +
                (if (showOnlyActionCommodities) 1 else 0)

    // The wear filter counts only when some, but not all, wear types are selected.
    private fun wearFilterCount(): Int =
        if (commodityWears.any { it.isSelected } && commodityWears.any { !it.isSelected }) 1 else 0

    // Any selected branch, or any availability other than NoFilter, counts as a single filter.
    private fun wareHouseFilterCount(): Int =
        if (selectedBranches.isEmpty() && availabilityType == FilterAvailabilityType.NoFilter) 0 else 1

    fun request() = ProductFilterParamsRequest(this)
}
