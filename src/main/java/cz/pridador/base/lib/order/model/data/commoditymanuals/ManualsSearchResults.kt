/*
 * Holds commodity manual search results built from the response model, with optional empty-state
 * info and the mapped commodity list.
 */
package cz.pridador.base.lib.order.model.data.commoditymanuals

import cz.pridador.base.lib.order.model.response.commoditymanuals.CommodityManualsSearchResults

data class ManualsSearchResults(
    val emptyInfo: EmptyInfo?,
    val commodities: List<CommodityManual>
) {

    /**
     * A null response emptyInfo stays null, and each commodity is converted in its original order.
     */
    constructor(response: CommodityManualsSearchResults) : this(
        emptyInfo = response.emptyInfo?.let { EmptyInfo(it) },
        commodities = response.commodities.map { CommodityManual(it) },
    )

}
