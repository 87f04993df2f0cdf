/*
 * Turns a price explanation response into a display model. The secondary constructor copies plain
 * fields across and maps actions through ActionMapper. Each optional nested section is wrapped in
 * its own data type only when the response carries it, and stays null otherwise. The optional
 * description goes through TextToBeFormattedMapper first, so that both its text and its format
 * list are kept.
 */
package cz.pridador.base.api.catalog.product.list.navigation.model.data

import textformatting.TextToBeFormattedMapper
import app.resource.LocalizedText
import textformat.formatted
import app.richtext.TextFormat
import textformat.FormattedTextData
import appaction.ActionMapper
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.api.catalog.product.list.navigation.model.reponse.PriceExplanation as PriceExplanationResponse

class PriceExplanation
(
    val title: String,
    val description: TextFormat?,
    val productImageUrl: String,
    val productDetailAction: AppAction,
    val priceSaveInfo: PriceSaveInfo?,
    val competitionPriceInfo: CompetitionPriceInfo?,
    val alzaPriceInfo: AlzaPriceInfo?,
    val eshopPriceInfo: AlzaPriceInfo?,
    val buyAction: AppAction?,
    val lastUpdateInfo: LastUpdateInfo?,
) {
    // Missing response sections become null here instead of failing, and eshopPriceInfo is built
    // with the same type as alzaPriceInfo. productDetailAction is mapped with no null check, so
    // the response must always supply it.
    constructor(response: PriceExplanationResponse): this(
        title = response.title,
        description = response.description?.let { description ->
            val textToBeFormatted = TextToBeFormattedMapper.map(TextToBeFormatted(description))
            // The same formats list goes into the formatted text and into the wrapper itself, and
            // display starts as false.
            FormattedTextData(
                display = false,
                formattedDescription = LocalizedText.formatted(
                    textToBeFormatted.text,
                    formats = textToBeFormatted.formats,
                ),
                formats = textToBeFormatted.formats,
            )
        },
        productImageUrl = response.productImageUrl,
        productDetailAction = ActionMapper.map(response.productDetailAction),
        priceSaveInfo = response.priceSaveInfo?.let(PriceSaveInfo.Companion::invoke),
        competitionPriceInfo = response.competitionPriceInfo?.let { CompetitionPriceInfo(it) },
        alzaPriceInfo = response.alzaPriceInfo?.let { AlzaPriceInfo(it) },
        eshopPriceInfo = response.eshopPriceInfo?.let { AlzaPriceInfo(it) },
        buyAction = response.buyAction?.let(ActionMapper::map),
        lastUpdateInfo = response.lastUpdateInfo?.let { LastUpdateInfo(it) },
    )
}
