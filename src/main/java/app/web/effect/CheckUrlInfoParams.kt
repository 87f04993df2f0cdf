/*
 * Carries a URL with its web parameters; its hand-written toString prints both fields under the
 * CheckUrlInfoData label.
 */
package app.web.effect

import cz.pridador.base.api.web.navigation.model.WebParams

internal data class CheckUrlInfoParams(
    val url: String,
    val webParams: WebParams
) {
    override fun toString(): String = "CheckUrlInfoData(url=$url, webParams=$webParams)"
}
