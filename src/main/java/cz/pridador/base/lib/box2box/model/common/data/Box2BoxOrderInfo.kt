/*
 * Converts the order-info response into the app model used for display. The secondary constructor
 * renames the response fields, so coverage values become insurance values. It wraps the two prices
 * in Box2BoxPrices and builds the dimensions through Box2BoxDimensions' own response constructor.
 * The coverage tooltip becomes a formatted text resource through the private helper below.
 */
package cz.pridador.base.lib.box2box.model.common.data

import cz.pridador.base.lib.box2box.model.common.response.Box2BoxOrderInfo as Box2BoxOrderInfoResponse
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import textformat.toFormattedTextResult
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat

data class Box2BoxOrderInfo(
    val maxInsurance: String,
    val insuranceTooltip: TextFormat,
    val insuranceDescription: String,
    val prices: Box2BoxPrices,
    val dimensions: Box2BoxDimensions,
    val currency: String,
    val coverageDescription: String?,
) {

    constructor(response: Box2BoxOrderInfoResponse) : this(
        maxInsurance = response.maxCoverage,
        insuranceTooltip = formatCoverageTooltip(response.coverageTooltip),
        insuranceDescription = response.orderValueCoverageDescription,
        prices = Box2BoxPrices(
            Box2BoxOrderPrice(
                text = response.totalPriceWithVatDescription,
                value = response.priceWithVat,
            ),
            Box2BoxOrderPrice(
                text = response.totalPriceWithoutVatDescription,
                value = response.priceWithoutVat,
            ),
            null,
            null,
        ),
        dimensions = Box2BoxDimensions(response.dimensions),
        currency = response.currency,
        coverageDescription = response.coverageDescription,
    )
}

// Builds the tooltip text resource from the server-provided text and its formats.
private fun formatCoverageTooltip(textToBeFormatted: TextToBeFormatted): SingleFormattedTextResource {
    val formatted = textToBeFormatted.toFormattedTextResult()
    val formats = formatted.textFormats
    // The formats from the conversion are kept next to the plain text, and the last argument is
    // always false.
    return SingleFormattedTextResource(LocalizedText.fromText(formatted.text), formats, false)
}
