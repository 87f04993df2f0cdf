/*
 * Navigation event for a URL ready to load, holding its URL data and web parameters, printed as
 * Success(...).
 */
package app.web.effect

import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.common.model.data.UrlData

internal data class UrlSuccess(
    val urlData: UrlData,
    val webParams: WebParams
) : NavigationEvent() {
    override fun toString(): String = "Success(urlData=$urlData, webParams=$webParams)"
}
