/*
 * Defines the closed set of requests for a manuals list: start from an action, react to reaching
 * the bottom, retry, change the search text, run an action or follow a navigation reference.
 */
package cz.pridador.base.lib.order.viewmodel.commoditymanuals

import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class CommodityManualsIntent : Request {
    data class OnViewInitialized(val action: AppAction) : CommodityManualsIntent()
    object OnBottomReached : CommodityManualsIntent()
    object OnRetryClicked : CommodityManualsIntent()
    data class OnSearchTermChanged(val value: String) : CommodityManualsIntent()
    data class OnActionClicked(val action: AppAction) : CommodityManualsIntent()
    data class OnNavigationClicked(val navigationReference: NavigationReference) : CommodityManualsIntent()
}
