/*
 * Serializable request body of the product list filter, where each property is written under its
 * own explicit wire name and defaults to zero, empty or null. The secondary constructor builds it
 * from the data-layer filter of the same name. It reduces the availability type to its numeric
 * value, converts each filter param and turns the selected wear types into a flat id list.
 */
package cz.pridador.base.lib.product.list.model.product.request

import cz.pridador.base.lib.product.list.model.param.data.FilterAvailabilityType
import cz.pridador.base.lib.product.list.model.param.request.FilterParam
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The request form of the product list filter (the same fields as the catalog copy's request
 * that the list-model filter carries).
 */
@Serializable
data class ProductFilterParams(
    @SerialName("id")
    val id: Int = 0,
    @SerialName("type")
    val type: String = "",
    @SerialName("typeId")
    val typeId: Int = 0,
    @SerialName("orderBy")
    val orderBy: Int = 0,
    @SerialName("page")
    val page: Int = 0,
    @SerialName("availabilityType")
    val availabilityType: Int = 0,
    @SerialName("selectedBranches")
    val selectedBranches: List<Int> = listOf(),
    @SerialName("commodityWears")
    val commodityWears: List<Int>? = null,
    @SerialName("sendPrices")
    val sendPrices: Boolean = false,
    @SerialName("minPrice")
    val minPrice: Double? = null,
    @SerialName("maxPrice")
    val maxPrice: Double? = null,
    @SerialName("params")
    val params: List<FilterParam> = listOf(),
    @SerialName("latitude")
    val latitude: Double? = null,
    @SerialName("longitude")
    val longitude: Double? = null,
    @SerialName("producers")
    val producers: Set<Int> = setOf(),
    @SerialName("searchTerm")
    val searchTerm: String? = null,
    @SerialName("useRatingThreshold")
    val useRatingThreshold: Boolean = false,
    @SerialName("showOnlyActionCommodities")
    val showOnlyActionCommodities: Boolean = false,
) {

    /**
     * Wear ids come only from selected wear types and are flattened in order, so selected wears
     * with ids [1, 2] and [3] give [1, 2, 3]. When nothing is selected the list becomes null
     * rather than empty.
     */
    constructor(data: cz.pridador.base.lib.product.list.model.product.data.ProductFilterParams) : this(
        id = data.id,
        orderBy = data.orderBy,
        typeId = data.typeId,
        type = data.type,
        page = data.page,
        sendPrices = data.sendPrices,
        minPrice = data.minPrice,
        maxPrice = data.maxPrice,
        availabilityType = data.availabilityType.value,
        // Branches are only sent when filtering by stock at Alza branches
        selectedBranches = when (data.availabilityType) {
            // Any other availability type yields null, which the elvis turns into an empty list,
            // so selectedBranches is never null.
            FilterAvailabilityType.InStockAlzaOnly -> data.selectedBranches
            else -> null
        } ?: emptyList(),
        params = data.params.map { FilterParam(it) },
        commodityWears = data.commodityWears
            .filter { it.isSelected }
            .map { it.wearType.ids }
            .flatten()
            .ifEmpty { null },
        latitude = data.latitude,
        longitude = data.longitude,
        producers = data.producers,
        searchTerm = data.searchTerm,
        useRatingThreshold = data.useRatingThreshold,
        showOnlyActionCommodities = data.showOnlyActionCommodities,
    )
}
