/*
 * Holds the landing-page actions for the manuals screen, built through CoreUtils.toAppAction from
 * either a signed-in user's page or an anonymous page. Each constructor sets to null the field
 * that only the other page type supplies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.order.model.data.commoditymanuals

import app.inappmessaging.CoreUtils
import cz.pridador.base.lib.order.model.response.commoditymanuals.AnonymousCommodityManualsLandingPage
import cz.pridador.base.lib.order.model.response.commoditymanuals.UserCommodityManualsLandingPage
import cz.pridador.base.utils.action.model.data.AppAction

data class ManualsLanding(
    val searchForm: AppAction?,
    val onSignInActionClick: AppAction?,
    val purchasedCommodities: AppAction?
) {
    /**
     * The user page's searchForm is converted without a null check. onSignInActionClick is null
     * for this page type.
     */
    constructor(response: UserCommodityManualsLandingPage) : this(
        searchForm = CoreUtils.toAppAction(response.searchForm),
        onSignInActionClick = null,
        purchasedCommodities = CoreUtils.toAppAction(response.purchasedCommodities)
    )

    /**
     * searchForm is converted only when present, and purchasedCommodities is null for anonymous
     * pages.
     */
    constructor(response: AnonymousCommodityManualsLandingPage) : this(
        searchForm = response.searchForm?.let(CoreUtils::toAppAction),
        onSignInActionClick = CoreUtils.toAppAction(response.onSignInActionClick),
        purchasedCommodities = null
    )
}
