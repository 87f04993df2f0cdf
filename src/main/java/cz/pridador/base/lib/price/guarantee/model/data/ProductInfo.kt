/*
 * Converts a price-guarantee product response into this model. The secondary constructor maps the
 * response's integer state code to the nested ProductState enum by matching it against private
 * constants. It converts the actions through ActionMapper and wraps the optional text fields only
 * when they are present.
 */
package cz.pridador.base.lib.price.guarantee.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.lib.price.guarantee.model.response.ProductInfo as ProductInfoResponse
import app.richtext.TextFormat
import textformat.toTextFormat
import appaction.ActionMapper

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
    /**
     * Nullable response fields stay null instead of being converted. productDetailAction is always
     * passed to ActionMapper, while buyAction, comparisonText and competitionPriceDescription are
     * converted only when non-null.
     */
    constructor(response: ProductInfoResponse) : this(
        // Unknown state codes fall back to ALZA_HAS_HIGHER_PRICE
        state = when (response.state) {
            // A state code of 2 matches ALZA_HAS_LOWER_PRICE; a code such as 7 or -1 falls to the
            // else branch.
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
     * The entries are declared in the same order as codes 0 to 5, but parsing goes through the
     * explicit when. Reordering these entries therefore does not change how codes are mapped.
     */
    enum class ProductState {
        ALZA_HAS_HIGHER_PRICE,
        SAME_PRICE,
        ALZA_HAS_LOWER_PRICE,
        NO_DATA,
        OLD_DATA,
        CUSTOMER_HAS_DIFFERENT_PRICE,
    }

    companion object {
        /**
         * These are the state codes read from response.state. Being private, they are used only by
         * the constructor's when.
         */
        private const val ALZA_HAS_HIGHER_PRICE = 0
        private const val SAME_PRICE = 1
        private const val ALZA_HAS_LOWER_PRICE = 2
        private const val NO_DATA = 3
        private const val OLD_DATA = 4
        private const val CUSTOMER_HAS_DIFFERENT_PRICE = 5
    }
}
