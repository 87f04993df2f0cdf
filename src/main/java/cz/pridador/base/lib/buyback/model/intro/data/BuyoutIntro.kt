/*
 * Converts the serialized buyout intro response into the app's own model. The secondary
 * constructor maps each optional action through toAppAction and keeps null where the response has
 * none. It copies the title and turns every description entry into a formatted rich-text resource
 * through formatDescription.
 */
package cz.pridador.base.lib.buyback.model.intro.data

import appaction.toAppAction
import cz.pridador.base.lib.buyback.model.intro.response.BuyoutIntro as BuyoutIntroResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import app.richtext.SingleFormattedTextResource
import app.resource.LocalizedText
import textformat.toFormattedTextResult
import textformat.formatted

data class BuyoutIntro(
    val onSignInActionClick: AppAction?,
    val onSignUpActionClick: AppAction?,
    val onActionClick: AppAction?,
    val title: String,
    val description: List<SingleFormattedTextResource>,
) {
    constructor(response: BuyoutIntroResponse) : this(
        onSignInActionClick = response.onSignInActionClick?.toAppAction(),
        onSignUpActionClick = response.onSignUpActionClick?.toAppAction(),
        onActionClick = response.onActionClick?.toAppAction(),
        title = response.title,
        description = response.description.formatDescription(),
    )
}

/**
 * Keeps the order and count of the entries, so an empty description gives an empty list. Each
 * result's text formats go both into LocalizedText.formatted and into the resource itself.
 */
private fun List<TextToBeFormatted>.formatDescription() =
    map { resource ->
        val result = cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(resource).toFormattedTextResult()
        // The false resourceNeedsFormatting flag is passed unchanged for every item, so no
        // description entry differs in that flag.
        SingleFormattedTextResource(
            LocalizedText.formatted(result.text, result.textFormats),
            result.textFormats,
            false,
        )
    }
