/*
 * Converts one location's availability response into display values. A missing delivery flag
 * becomes false, and the availability text is turned into a formatted localized resource. The
 * same-day place is the name of the first action found on that same availability text.
 */
package cz.pridador.base.lib.product.detail.model.general.data

import cz.pridador.base.lib.product.detail.model.general.response.ProductDetailGalsaLixLocation as ProductDetailGalsaLixLocationResponse
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import appaction.toAppAction
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.toFormattedTextResult
import textformat.formatted

data class ProductDetailGalsaLixLocation(
    val deliveryIcon: String?,
    val isDeliveryPossible: Boolean,
    val availability: TextFormat?,
    val sameDayPlace: String?,
    val sameDayDeliveryMessage: String?,
) {
    /**
     * When the response has no availability, both availability and sameDayPlace are null; the
     * message comes from the response's sameDateDeliveryMessage field.
     */
    constructor(response: ProductDetailGalsaLixLocationResponse) : this(
        deliveryIcon = response.deliveryIcon,
        isDeliveryPossible = response.isDeliveryPossible ?: false,
        availability = response.availability?.let {
            // Splits the raw availability into plain text and its formats, which the next line
            // uses twice.
            val (text, formats) = TextToBeFormatted(it).toFormattedTextResult()
            SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
        },
        // Name of the first action attached to the availability text
        sameDayPlace = response.availability?.actions?.entries?.firstOrNull()?.value?.let { toAppAction(it).name },
        sameDayDeliveryMessage = response.sameDateDeliveryMessage
    )
}
