/*
 * Bundles an address, a place parameter and a nearest-point action; the location tasks read the
 * last two, and toString labels its output Params.
 */
package app.delivery.location

import cz.pridador.base.lib.delivery.personal.model.data.place.PlaceParameter
import cz.pridador.base.lib.delivery.personal.model.data.sections.Address
import cz.pridador.base.utils.action.model.data.AppAction

data class AddressParams(
    val address: Address,
    val placeParameter: PlaceParameter,
    val nearestPoint: AppAction) {

    override fun toString(): String =
        "Params(address=$address, placeParameter=$placeParameter, nearestPoint=$nearestPoint)"
}
