/*
 * Serializable kotlinx response for one GPS point, with latitude and longitude as doubles.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import kotlinx.serialization.Serializable

@Serializable
class QuickOrderGpsPosition (
    val latitude: Double,
    val longitude: Double
)
