/*
 * Response model holding an address form plus its list of phone prefix entries.
 */
package cz.pridador.base.lib.order.complaint.model.address.add.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
internal data class DeliveryAddressForm(
    val form: Form,
    val flags: List<PhonePrefix>,
)
