/*
 * Carries one product's price-comparison data decoded from a response, pairing competitor and own
 * price figures with their titles, optional formatted texts and actions for opening the detail or
 * buying.
 */
package cz.pridador.base.lib.detail.misc.model.response.priderex

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, fields that have a default may be missing from the input, but state,
 * the image URL, the detail action and the three price fields without defaults must be present or
 * decoding fails.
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
