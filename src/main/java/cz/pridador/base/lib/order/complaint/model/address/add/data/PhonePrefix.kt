/*
 * Holds a phone prefix and its image URL, copied one to one from the matching response type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.complaint.model.address.add.data

data class PhonePrefix(
	val phonePrefix: String,
	val imageUrl: String
) {
	/**
	 * DeliveryAddressForm passes this constructor as a reference to map each response flag.
	 */
	constructor(response: cz.pridador.base.lib.order.complaint.model.address.add.response.PhonePrefix) :
		this(response.phonePrefix, response.imageUrl)
}
