/*
 * Holds a serializable latitude and longitude pair, taken field by field from the response model.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import kotlinx.serialization.Serializable

@Serializable
internal data class QuickOrderGpsPosition(
	val latitude: Double,
	val longitude: Double,
) {
	constructor(response: cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderGpsPosition) : this(
		latitude = response.latitude,
		longitude = response.longitude,
	)
}
