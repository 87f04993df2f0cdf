/*
 * Serializable warning with optional text, extra text and image, each possibly null.
 */
package cz.pridador.base.lib.delivery.personal.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ExternalCarriageWarning(
    val text: String?,
    val additionalText: String?,
    val image: String?,
)
