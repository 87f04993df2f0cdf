/*
 * Turns a delivery address form response into the app-side form plus a list of phone prefixes.
 */
package cz.pridador.base.lib.delivery.address.model.add.data

import cz.pridador.base.lib.delivery.address.model.add.response.DeliveryAddressForm as DeliveryAddressFormResponse
import cz.pridador.base.utils.form.model.data.Form

import formmapper.toForm

data class DeliveryAddressForm(
    val form: Form,
    val flags: List<PhonePrefix>
) {
    /**
     * Maps each flag to one prefix in the same order, so empty flags give an empty list.
     */
    constructor(response: DeliveryAddressFormResponse): this(
        form = response.form.toForm(),
        flags = response.flags.map { prefix -> PhonePrefix(prefix) }
    )
}
