/*
 * Turns a product-info response into a display model for a price comparison. An integer state code
 * becomes a ProductState, and the response's formatted texts become formatted text resources.
 * Action fields become AppAction values, and prices and titles are copied unchanged. Every
 * conversion runs once, in the secondary constructor, through private companion helpers.
 */
package cz.pridador.base.lib.detail.misc.model.data.priderex

import cz.pridador.base.lib.detail.misc.model.response.priderex.ProductInfo
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import app.resource.LocalizedText
import textformat.formatted
import textformat.toFormattedTextResult
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import appaction.toAppAction

data class PrideRexProductInfo(
    val state: ProductState,
    val productImageUrl: String,
    val productDetailAction: AppAction,
    val comparisonText: TextFormat?,
    val competitionPrice: String?,
    val competitionPriceDescription: TextFormat?,
    val competitionPriceTitle: String,
    val alzaPrice: String?,
    val alzaPriceTitle: String?,
    val alzaEshopPrice: String,
    val alzaEshopPriceTitle: String,
    val lastUpdate: TextFormat?,
    val buyAction: AppAction?
) {
    /**
     * The order here does not match the wire codes in the companion object, so ordinal must not be
     * used to map codes.
     */
    enum class ProductState {
        ALZA_HAS_HIGHER_PRICE,
        SAME_PRICE,
        ALZA_HAS_LOWER_PRICE,
        NO_DATA,
        OLD_DATA,
        CUSTOMER_HAS_DIFFERENT_PRICE
    }

    /**
     * productDetailAction is always converted, but buyAction is converted only when the response
     * has one, so buyAction stays null otherwise.
     */
    constructor(response: ProductInfo) : this(
        response.state.toProductState(),
        response.productImageUrl,
        response.productDetailAction.toAppAction(),
        response.comparisonText.toFormattedText(),
        response.competitionPrice,
        response.competitionPriceDescription.toFormattedText(),
        response.competitionPriceTitle,
        response.alzaPrice,
        response.alzaPriceTitle,
        response.alzaEshopPrice,
        response.alzaEshopPriceTitle,
        response.lastUpdate.toLastUpdateText(),
        response.buyAction?.toAppAction()
    )

    companion object {
        // Wire codes for the state field; toProductState matches them against response.state.
        private const val ALZA_HAS_LOWER_PRICE = 2
        private const val SAME_PRICE = 1
        private const val ALZA_HAS_HIGHER_PRICE = 0
        private const val NO_DATA = 3
        private const val OLD_DATA = 4
        private const val CUSTOMER_HAS_DIFFERENT_PRICE = 5

        // Any code outside 0..5, such as 7 or -1, falls through to ALZA_HAS_HIGHER_PRICE, the same
        // result as code 0.
        private fun Int.toProductState(): ProductState = when (this) {
            ALZA_HAS_HIGHER_PRICE -> ProductState.ALZA_HAS_HIGHER_PRICE
            SAME_PRICE -> ProductState.SAME_PRICE
            ALZA_HAS_LOWER_PRICE -> ProductState.ALZA_HAS_LOWER_PRICE
            NO_DATA -> ProductState.NO_DATA
            OLD_DATA -> ProductState.OLD_DATA
            CUSTOMER_HAS_DIFFERENT_PRICE -> ProductState.CUSTOMER_HAS_DIFFERENT_PRICE
            else -> ProductState.ALZA_HAS_HIGHER_PRICE
        }

        // Null input gives null, so the optional text fields stay null instead of becoming empty
        // resources.
        private fun TextToBeFormatted?.toFormattedText(): SingleFormattedTextResource? = this?.let {
            cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(it).toFormattedResource()
        }

        // lastUpdate arrives as a plain string and is wrapped with an empty map before the shared
        // formatting step.
        private fun String?.toLastUpdateText(): SingleFormattedTextResource? = this?.let {
            cz.pridador.base.utils.text.format.model.data.TextToBeFormatted(it, emptyMap()).toFormattedResource()
        }

        private fun cz.pridador.base.utils.text.format.model.data.TextToBeFormatted.toFormattedResource(): SingleFormattedTextResource {
            val resource = toFormattedTextResult()
            // The same textFormats list feeds both the localized text and the resource's own
            // formats argument.
            return SingleFormattedTextResource(
                LocalizedText.formatted(resource.text, resource.textFormats),
                resource.textFormats,
                false
            )
        }
    }
}
