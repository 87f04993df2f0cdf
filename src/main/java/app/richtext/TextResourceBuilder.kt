/*
 * Accumulates text pieces into one TextFormat by merging each appended SingleFormattedTextResource
 * onto the running resource, in call order; build returns whatever has been merged so far, or the
 * initial resource if nothing was appended.
 */
package app.richtext

import app.resource.LocalizedText
import app.resource.LocalizedText.Companion.text

class TextResourceBuilder {

    private var resource : TextFormat = SingleFormattedTextResource(text = LocalizedText.text(""))

    fun appendText(
        text: String,
        vararg formats: RangeFormat
    ) {
        this.resource = this.resource.merge(
            SingleFormattedTextResource(
                text = LocalizedText.text(text),
                formats = formats.toList()
            )
        )
    }

    /**
     * Same as appendText but takes an already localized text instead of wrapping a String.
     */
    fun appendAnnotated(
        text : LocalizedText,
        vararg formats: RangeFormat
    ) {
        this.resource = this.resource.merge(
            SingleFormattedTextResource(
                text = text,
                formats = formats.toList()
            )
        )
    }

    fun build() : TextFormat = this.resource
}
