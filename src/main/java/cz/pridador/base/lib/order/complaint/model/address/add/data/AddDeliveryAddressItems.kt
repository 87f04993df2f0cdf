/*
 * Bundles a form with its address field values, each possibly null, plus the send label and
 * phone-prefix choices.
 */
package cz.pridador.base.lib.order.complaint.model.address.add.data

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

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
