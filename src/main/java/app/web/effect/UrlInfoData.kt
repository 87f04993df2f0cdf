/*
 * Holds a URL, its web parameters and the side effect resolved for it, which is null when there is
 * none.
 */
package app.web.effect

import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.utils.navigation.command.SideEffect

internal data class UrlInfoData(
    val url: String,
    val webParams: WebParams,
    val uriResolverCommand: SideEffect?
)
