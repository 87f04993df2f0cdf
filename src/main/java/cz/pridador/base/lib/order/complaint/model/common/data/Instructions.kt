/*
 * Converts an instructions response into a title and warning texts wrapped for formatting.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import cz.pridador.base.lib.order.complaint.model.common.response.Instructions as InstructionsResponse
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

data class Instructions(
    val title: String,
    val warningTexts: List<TextToBeFormatted>
) {
    constructor(
        response: InstructionsResponse
    ) : this(
        response.title,
        response.warningTexts.map(::TextToBeFormatted),
    )
}
