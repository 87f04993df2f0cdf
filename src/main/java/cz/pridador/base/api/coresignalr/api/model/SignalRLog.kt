/*
 * Log entry tying a message to its hub and a kotlinx-datetime Instant.
 */
package cz.pridador.base.api.coresignalr.api.model

import kotlinx.datetime.Instant

data class SignalRLog(
    val hub: String,
    val message: String,
    val date: Instant,
)
