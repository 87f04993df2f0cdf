package cz.pridador.base.lib.box2box.model.intro.data

import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import textformat.formatted
import textformat.toFormattedTextResult
import cz.pridador.base.lib.box2box.model.intro.response.Box2BoxIntroItem as Box2BoxIntroItemDto
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted as TextToBeFormattedDto

data class Box2BoxIntroItem(
    val title: TextFormat,
    val description: String,
    val iconUrl: String
) {

    constructor(response: Box2BoxIntroItemDto) : this(
        title = formatTitle(response.title),
        description = response.description,
        iconUrl = response.iconUrl
    )

    private companion object {

        private fun formatTitle(textToBeFormatted: TextToBeFormattedDto): TextFormat {
            // The title is parsed once, so text and formats used below come from one parse
            // result.
            val validated = TextToBeFormatted(textToBeFormatted).toFormattedTextResult()
            val text = validated.text
            val textFormats = validated.textFormats
            // The same formats go both into the localized text and into the resource itself, so
            // the two stay in step.
            val localizedText = LocalizedText.formatted(text, textFormats)
            // The first argument is passed as false for every intro title.
            return SingleFormattedTextResource(localizedText, textFormats, false)
        }
    }
}
