/*
 * Serializable response pairing a form with the phone prefix choices listed under flags.
 */
package cz.pridador.base.lib.delivery.address.model.add.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAddressForm(
    val form: Form,
    val flags: List<PhonePrefix>,
)
