/*
 * Serializable response model pairing a required title with a list of formatted warning texts,
 * which may be empty.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public class Instructions(
    val title: String,
    val warningTexts: List<TextToBeFormatted>,
)
