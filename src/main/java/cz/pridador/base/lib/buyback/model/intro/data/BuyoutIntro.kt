package cz.pridador.base.lib.buyback.model.intro.data

import actionmapping.toDomain
import cz.pridador.base.lib.buyback.model.intro.response.BuyoutIntro as Response
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import formattedtext.FormattedText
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
    /**
     * Null actions in the response stay null; title is copied as is.
     */
    constructor(response: Response) : this(
        onSignInActionClick = response.onSignInActionClick?.toDomain(),
        onSignUpActionClick = response.onSignUpActionClick?.toDomain(),
        onActionClick = response.onActionClick?.toDomain(),
        title = response.title,
        description = response.description.formatDescription(),
    )
}

/**
 * Each response entry maps to exactly one formatted item, in the same order; an empty list gives
 * an empty description.
 */
private fun List<TextToBeFormatted>.formatDescription() =
    map { resource ->
        val result = cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(resource).toFormattedTextResult()
        // The false first argument is passed unchanged for every item, so no description entry
        // differs in that flag.
        FormattedText(
            false,
            LocalizedText.formatted(result.text, result.textFormats),
            result.textFormats,
        )
    }
