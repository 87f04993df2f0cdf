/*
 * Builds the buyback promo block: a self descriptor plus bullet points turned into formatted text
 * resources.
 */
package cz.pridador.base.lib.buyback.model.list.data

import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import textformat.toFormattedTextResult
import textformat.formatted

data class BuybackPromo(
    override val self: Descriptor,
    val bulletPoints: List<SingleFormattedTextResource>
): SelfEntity {
    constructor(
        response: cz.pridador.base.lib.buyback.model.list.response.BuybackPromo
    ) : this (
        Descriptor.toData(response.self),
        response.bulletPoints.map { formattedText ->
            // Split the raw text into plain text and its format spans
            val (text, formats) = formattedText.toFormattedTextResult()
            // The same format spans are used twice, once to format the localized text and once
            // stored alongside it on the resource; bullet order follows the response list.
            SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
        }
    )
}
