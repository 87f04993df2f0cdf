/*
 * Serializable response value pairing a plain title with a description held as TextToBeFormatted.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
data class ComplaintNotEnabled(
    val title: String,
    val description: TextToBeFormatted
)
