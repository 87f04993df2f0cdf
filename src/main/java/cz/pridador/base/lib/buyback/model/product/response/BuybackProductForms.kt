/*
 * Serializable response holding a title and the app actions for the search form and purchased
 * commodities.
 */
package cz.pridador.base.lib.buyback.model.product.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class BuybackProductForms(
    val searchForm: AppAction,
    val purchasedCommodities: AppAction,
    val title: String,
)
