/*
 * Pairs a URL string with the web parameters used when checking it.
 */
package app.web.effect

import cz.pridador.base.api.web.navigation.model.WebParams

internal data class CheckUrlInfoData(
    val url: String,
    val webParams: WebParams
)
