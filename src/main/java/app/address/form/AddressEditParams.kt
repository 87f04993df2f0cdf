/*
 * Bundles the loaded form state, the country and the input params of one address edit; toString
 * prints them under the label Params.
 */
package app.address.form

import country.Country
import cz.pridador.base.lib.account.model.address.data.AddressInputParams
import cz.pridador.base.lib.account.model.address.data.LoadedState

internal data class AddressEditParams(
    val loadedState: LoadedState,
    val country: Country,
    val editAddressParams: AddressInputParams
) {
    override fun toString(): String =
        "Params(loadedState=$loadedState, country=$country, editAddressParams=$editAddressParams)"
}
