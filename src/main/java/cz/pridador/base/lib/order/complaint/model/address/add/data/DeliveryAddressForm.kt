/*
 * Builds the delivery-address form model from its response type: FormMapper converts the form, and
 * each response flag becomes a PhonePrefix.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.complaint.model.address.add.data

import formmapper.FormMapper

import cz.pridador.base.utils.form.model.data.Form

data class DeliveryAddressForm(
	val form: Form,
	val flags: List<PhonePrefix>
) {

	/**
	 * map keeps the flags in their response order, and an empty flags list gives an empty prefix
	 * list.
	 */
	constructor(response: cz.pridador.base.lib.order.complaint.model.address.add.response.DeliveryAddressForm) :
		this(FormMapper.toForm(response.form), response.flags.map(::PhonePrefix))
}
