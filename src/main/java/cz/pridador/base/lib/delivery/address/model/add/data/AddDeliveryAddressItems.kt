/*
 * Groups the add-address form with its individual field values, the send button text and the phone
 * prefix choices.
 */
package cz.pridador.base.lib.delivery.address.model.add.data

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

/**
 * Any field value can be null.
 */
data class AddDeliveryAddressItems(
    val form: Form,
    val name: Value?,
    val firm: Value?,
    val street: Value?,
    val city: Value?,
    val zip: Value?,
    val phonePrefix: Value?,
    val phone: Value?,
    val sendText: String,
    val phonePrefixes: List<PhonePrefix>
)
