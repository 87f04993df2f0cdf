/*
 * Holds one serializable event with an optional message, severity and creation text.
 */
package cz.pridador.base.lib.oblavel.model.response

import kotlinx.serialization.Serializable

@Serializable
data class OblaVelUpdatedEvent(
    val message: String?,
    val severity: Int?,
    val created: String?
)
