/*
 * Decodes a landing page as two AppAction values, searchForm and purchasedCommodities, neither of
 * which may be null.
 */
package cz.pridador.base.lib.order.model.response.commoditymanuals

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class UserCommodityManualsLandingPage(
    val searchForm: AppAction,
    val purchasedCommodities: AppAction,
)
