/*
 * Success variant of PickupState carrying manuals search results, printed as
 * Success(searchResults=…).
 */
package app.manuals

import cz.pridador.base.lib.order.model.data.commoditymanuals.ManualsSearchResults

data class SearchSuccess(val searchResults: ManualsSearchResults) : PickupState() {
    override fun toString(): String = "Success(searchResults=$searchResults)"
}
