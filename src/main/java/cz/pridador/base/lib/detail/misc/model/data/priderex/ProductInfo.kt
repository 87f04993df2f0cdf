/*
 * Builds the data-layer price comparison for a product from its response-layer ProductInfo. The
 * secondary constructor turns the integer state into ProductState, maps actions through
 * ActionMapper, converts comparison text with toTextFormat and wraps the competition description
 * in TextToBeFormatted. The optional comparison text, description and buy action are converted
 * only when present and otherwise stay null. The other fields are copied unchanged.
 */
package cz.pridador.base.lib.detail.misc.model.data.priderex

import appaction.ActionMapper
import app.richtext.TextFormat
import textformat.toTextFormat

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

data class ProductInfo(
    val state: ProductState,
    val productImageUrl: String,
    val productDetailAction: AppAction,
    val comparisonText: TextFormat?,
    val competitionPrice: String?,
    val competitionPriceDescription: TextToBeFormatted?,
    val competitionPriceTitle: String,
    val alzaPrice: String?,
    val alzaPriceTitle: String?,
    val alzaEshopPrice: String,
    val alzaEshopPriceTitle: String,
    val lastUpdate: String?,
    val buyAction: AppAction?,
) {

    constructor(
        response: cz.pridador.base.lib.detail.misc.model.response.priderex.ProductInfo,
    ) : this(
        state = when (response.state) {
            // The response state is an Int matched against the companion constants. Any code
            // outside 0..5, for example 7, falls to the else branch and becomes
            // ALZA_HAS_HIGHER_PRICE, the same result as code 0.
            ALZA_HAS_HIGHER_PRICE -> ProductState.ALZA_HAS_HIGHER_PRICE
            SAME_PRICE -> ProductState.SAME_PRICE
            ALZA_HAS_LOWER_PRICE -> ProductState.ALZA_HAS_LOWER_PRICE
            NO_DATA -> ProductState.NO_DATA
            OLD_DATA -> ProductState.OLD_DATA
            CUSTOMER_HAS_DIFFERENT_PRICE -> ProductState.CUSTOMER_HAS_DIFFERENT_PRICE
            else -> ProductState.ALZA_HAS_HIGHER_PRICE
        },
        productImageUrl = response.productImageUrl,
        productDetailAction = ActionMapper.toAppAction(response.productDetailAction),
        comparisonText = response.comparisonText?.let { toTextFormat(it) },
        competitionPrice = response.competitionPrice,
        competitionPriceDescription = response.competitionPriceDescription?.let { TextToBeFormatted(it) },
        competitionPriceTitle = response.competitionPriceTitle,
        alzaPrice = response.alzaPrice,
        alzaPriceTitle = response.alzaPriceTitle,
        alzaEshopPrice = response.alzaEshopPrice,
        alzaEshopPriceTitle = response.alzaEshopPriceTitle,
        lastUpdate = response.lastUpdate,
        buyAction = response.buyAction?.let { ActionMapper.toAppAction(it) },
    )

    /**
     * These are the codes the response state is compared against. They follow the ProductState
     * declaration order, but the mapping relies on the explicit when branches, not on ordinals.
     */
    companion object {

        private const val ALZA_HAS_HIGHER_PRICE: Int = 0
        private const val SAME_PRICE: Int = 1
        private const val ALZA_HAS_LOWER_PRICE: Int = 2
        private const val NO_DATA: Int = 3
        private const val OLD_DATA: Int = 4
        private const val CUSTOMER_HAS_DIFFERENT_PRICE: Int = 5
    }

    /**
     * Reordering these entries leaves the response mapping unchanged, because the constructor
     * picks each value by name.
     */
    enum class ProductState {
        ALZA_HAS_HIGHER_PRICE,
        SAME_PRICE,
        ALZA_HAS_LOWER_PRICE,
        NO_DATA,
        OLD_DATA,
        CUSTOMER_HAS_DIFFERENT_PRICE
    }
}
