/*
 * Serializable record of six nullable strings, one per API or database step of a request round
 * trip.
 */
package cz.pridador.base.api.reader.net.check.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ConnectionTest(
    val apiRequestReceivedTime: String?,
    val dbRequestSentTime: String?,
    val dbRequestReceivedTime: String?,
    val dbResponseSentTime: String?,
    val dbResponseReceivedTime: String?,
    val apiResponseSentTime: String?
)
