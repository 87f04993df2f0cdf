package cz.pridador.base.api.coresignalr.api.model

import kotlinx.datetime.Instant as DateInstant

/**
 * One entry per hub message, with the hub name and the time it was recorded.
 */
data class SignalRLog(
    val hub: String,
    val message: String,
    val date: DateInstant,
)
