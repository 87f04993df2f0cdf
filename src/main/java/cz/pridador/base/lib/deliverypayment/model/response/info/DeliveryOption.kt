/*
 * Serializable response model for one delivery choice, with its id, name, a nullable list of
 * formatted bullet texts and a default-selection flag.
 */
package cz.pridador.base.lib.deliverypayment.model.response.info

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public data class DeliveryOption(
    val bulletPointTexts: List<TextToBeFormatted>?,
    val id: Int,
    val isDefaultSelected: Boolean,
    val name: String,
)
