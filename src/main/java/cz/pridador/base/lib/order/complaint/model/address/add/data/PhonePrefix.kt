package cz.pridador.base.lib.order.complaint.model.address.add.data

data class PhonePrefix(
	val phonePrefix: String,
	val imageUrl: String
) {
	/**
	 * Builds the data model from the response, copying both fields unchanged.
	 */
	constructor(response: cz.pridador.base.lib.order.complaint.model.address.add.response.PhonePrefix) :
		this(response.phonePrefix, response.imageUrl)
}
