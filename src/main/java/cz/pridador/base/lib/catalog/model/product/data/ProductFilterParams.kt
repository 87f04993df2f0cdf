package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.lib.catalog.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.catalog.model.param.data.FilterParam
import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem
import cz.pridador.base.lib.catalog.model.product.request.ProductFilterParams as ProductFilterParamsRequest

/**
 * An object containing all product filter parameters.
 * Use [copy] to create a changed instance.
 *
 * @param id Request identifier.
 * @param type Request type.
 * @param typeId Request type ID.
 * @param orderBy Sort method.
 * @param page Page to load.
 * @param availabilityType By what branch filter.
 * @param selectedBranches IDs of selected branches.
 * @param commodityWears Wear statuses of the products.
 * @param sendPrices Whether prices are sent.
 * @param minPrice Minimum price.
 * @param maxPrice Maximum price.
 * @param params Parameters for filtering.
 * @param latitude Latitude coordinate, null if not provided.
 * @param longitude Longitude coordinate, null if not provided.
 * @param producers Producers to filter by.
 * @param searchTerm Current search term.
 * @param useRatingThreshold Indicates whether the rating filter is applied.
 * @param showOnlyActionCommodities Indicates whether only action commodities are shown.
 * @param showOnlyCalmeVanCommodities Indicates whether only plus commodities are shown.
 */
data class ProductFilterParams(
    val id: Int,
    val type: String,
    val typeId: Int,
    val orderBy: Int,
    val page: Int,
    val availabilityType: FilterAvailabilityType,
    val selectedBranches: List<Int>,
    val commodityWears: List<WearTypeItem>,
    val sendPrices: Boolean,
    val minPrice: Double?,
    val maxPrice: Double?,
    val params: List<FilterParam>,
    val latitude: Double?,
    val longitude: Double?,
    val producers: Set<Int>,
    val searchTerm: String?,
    val useRatingThreshold: Boolean,
    val showOnlyActionCommodities: Boolean,
    val showOnlyCalmeVanCommodities: Boolean
) {
    companion object {
        /**
         * Baseline with no filter active: filtersCount() is 0 and isFilterEnabled() is false.
         * Empty type and zero ids mean no listing is identified yet.
         */
        val default = ProductFilterParams(
            id = 0,
            type = "",
            typeId = 0,
            orderBy = 0,
            page = 0,
            availabilityType = FilterAvailabilityType.NoFilter,
            selectedBranches = listOf(),
            producers = setOf(),
            commodityWears = WearTypeItem.WearType.entries.map {
                // Every wear type is listed unselected, so the wear check in filtersCount and
                // isFilterEnabled starts false.
                WearTypeItem(
                    wearType = it,
                    isSelected = false
                )
            }, sendPrices = false,
            params = listOf(),
            minPrice = null,
            maxPrice = null,
            latitude = null,
            longitude = null,
            searchTerm = null,
            useRatingThreshold = false,
            showOnlyActionCommodities = false,
            showOnlyCalmeVanCommodities = false
        )
    }

    // Every selected param counts on its own, the other filters count once each
    fun filtersCount() = params.size + listOf(
        producers.isNotEmpty(),
        minPrice != null || maxPrice != null,
        commodityWears.any { it.isSelected } && commodityWears.any { !it.isSelected },
        (availabilityType != FilterAvailabilityType.NoFilter || selectedBranches.isNotEmpty()),
        useRatingThreshold,
        showOnlyActionCommodities,
        showOnlyCalmeVanCommodities
    ).count { it }

    /**
     * Resets every user-facing filter but keeps id, type, typeId, orderBy, page, sendPrices,
     * coordinates and searchTerm. So clearing filters leaves the current listing, sort and search
     * in place.
     */
    fun getCleared() = copy(
        minPrice = null,
        maxPrice = null,
        params = emptyList(),
        availabilityType = FilterAvailabilityType.NoFilter,
        selectedBranches = emptyList(),
        producers = emptySet(),
        commodityWears = WearTypeItem.WearType.entries.map {
            // Rebuilds one unselected entry per wear type, the same shape as default, so a cleared
            // instance never lists fewer wear types.
            WearTypeItem(wearType = it, isSelected = false)
        },
        useRatingThreshold = false,
        showOnlyActionCommodities = false,
        showOnlyCalmeVanCommodities = false
    )

    /**
     * Same conditions as filtersCount, so this is true exactly when filtersCount() is above zero.
     * A wear selection counts only when some types are selected and others are not; all or none
     * selected means no narrowing.
     */
    fun isFilterEnabled(): Boolean =
        listOf(
            producers.isNotEmpty(),
            params.isNotEmpty(),
            minPrice != null || maxPrice != null,
            commodityWears.any { it.isSelected } && commodityWears.any { !it.isSelected }
        ).any { it } || availabilityType != FilterAvailabilityType.NoFilter || selectedBranches.isNotEmpty() ||
                useRatingThreshold || showOnlyActionCommodities || showOnlyCalmeVanCommodities

    /**
     * Wraps this instance in the request form of the same name, imported under an alias to avoid
     * the name clash.
     */
    fun request() = ProductFilterParamsRequest(this)
}
