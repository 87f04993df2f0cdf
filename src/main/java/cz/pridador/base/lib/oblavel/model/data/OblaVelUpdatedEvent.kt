/*
 * Serializable update event whose message, severity and created fields may all be null.
 */
package cz.pridador.base.lib.oblavel.model.data

import kotlinx.serialization.Serializable

@Serializable
data class OblaVelUpdatedEvent(
    val message: String?,
    val severity: Int?,
    val created: String?
)
