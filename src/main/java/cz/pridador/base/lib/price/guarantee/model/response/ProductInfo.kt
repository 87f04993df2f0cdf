/*
 * Holds one product's price-guarantee response data, decoded with kotlinx.serialization: image,
 * detail and optional buy actions, and prices with their titles.
 */
package cz.pridador.base.lib.price.guarantee.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be missing from the input and become null, but a missing state,
 * productImageUrl, productDetailAction, competitionPriceTitle, alzaEshopPrice or
 * alzaEshopPriceTitle makes decoding fail.
 */
@Serializable
data class ProductInfo(
    val state: Int,
    val productImageUrl: String,
    val productDetailAction: AppAction,
    val comparisonText: TextToBeFormatted? = null,
    val competitionPrice: String? = null,
    val competitionPriceDescription: TextToBeFormatted? = null,
    val competitionPriceTitle: String,
    val alzaPrice: String? = null,
    val alzaPriceTitle: String? = null,
    val alzaEshopPrice: String,
    val alzaEshopPriceTitle: String,
    val lastUpdate: String? = null,
    val buyAction: AppAction? = null
)
