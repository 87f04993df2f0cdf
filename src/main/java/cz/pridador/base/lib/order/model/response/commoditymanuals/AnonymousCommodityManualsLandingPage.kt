/*
 * Landing-page response decoded with kotlinx.serialization: a search-form action that may be null
 * and a sign-in click action that must be present.
 */
package cz.pridador.base.lib.order.model.response.commoditymanuals

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
internal data class AnonymousCommodityManualsLandingPage(
    val searchForm: AppAction?,
    val onSignInActionClick: AppAction,
)
