/*
 * Turns a price explanation response into a display model. Nested response parts go to their own
 * data classes, actions become AppAction values, and the optional description becomes a formatted
 * text resource. Any optional part missing from the response stays null here.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import appaction.toAppAction

/**
 * Holds the converted values. Callers must handle each nullable field being null.
 */
class PriceExplanation(
    val title: String,
    val description: TextFormat?,
    val productImageUrl: String,
    val productDetailAction: AppAction,
    val priceSaveInfo: PriceSaveInfo?,
    val competitionPriceInfo: CompetitionPriceInfo?,
    val alzaPriceInfo: AlzaPriceInfo?,
    val eshopPriceInfo: AlzaPriceInfo?,
    val buyAction: AppAction?,
    val lastUpdateInfo: LastUpdateInfo?
) {

    /**
     * eshopPriceInfo is built with the same AlzaPriceInfo type as alzaPriceInfo. PriceSaveInfo(it)
     * can itself return null, so priceSaveInfo may be null even when the response part is present.
     */
    constructor(response: cz.pridador.base.api.catalog.navigation.model.response.PriceExplanation) : this(
        title = response.title,
        description = response.description?.let {
            // Splits the text into its plain part and its format list
            val result = TextToBeFormatted(it).toFormattedTextResult()
            // The format list that came from the split is passed here and also into the localized
            // text, so both refer to the same plain result.text.
            SingleFormattedTextResource(
                LocalizedText.formatted(result.text, result.textFormats),
                result.textFormats,
                false
            )
        },
        productImageUrl = response.productImageUrl,
        productDetailAction = response.productDetailAction.toAppAction(),
        priceSaveInfo = response.priceSaveInfo?.let { PriceSaveInfo(it) },
        competitionPriceInfo = response.competitionPriceInfo?.let { CompetitionPriceInfo(it) },
        alzaPriceInfo = response.alzaPriceInfo?.let { AlzaPriceInfo(it) },
        eshopPriceInfo = response.eshopPriceInfo?.let { AlzaPriceInfo(it) },
        buyAction = response.buyAction?.toAppAction(),
        lastUpdateInfo = response.lastUpdateInfo?.let { LastUpdateInfo(it) }
    )
}
