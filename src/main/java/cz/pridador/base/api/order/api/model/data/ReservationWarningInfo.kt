/*
 * Converts a reservation warning response into a plain title and a required rich-text description.
 * The description uses the same formatting step as the reservation detail's call-to-action.
 */
package cz.pridador.base.api.order.api.model.data

import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import cz.pridador.base.api.order.api.model.response.ReservationWarningInfo as ReservationWarningInfoResponse
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult

data class ReservationWarningInfo(
    val title: String,
    val description: TextFormat
) {
    /**
     * Unlike ReservationDetail, the description is formatted without a null check, so every
     * instance has a non-null TextFormat.
     */
    constructor(response: ReservationWarningInfoResponse) : this(
        title = response.title,
        description = TextToBeFormatted(response.description).toFormattedTextResult().let { (text, formats) ->
            // The resolved formats are shared by the localized text and the resource
            SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
        }
    )
}
