/*
 * Turns a resolution request into an optional side effect in two steps. First it obtains an
 * action, either by decoding a JSON string as a WebViewNavigation or by taking it directly from
 * the supplied URL info. Then it passes that action to the action-resolving provider. runCatching
 * turns any exception into a failed Result, whether it comes from decoding or from resolution.
 */
package app.web.effect

import actionresolving.ActionResolvingProvider
import app.contracts.ActionContract
import cz.pridador.base.api.web.api.model.data.ResolveUrlInfoActionForNavigationParams
import cz.pridador.base.lib.web.common.model.response.WebViewNavigation
import kotlinx.serialization.json.Json
import appaction.toAppAction
import java.io.Serializable
import cz.pridador.base.utils.navigation.command.SideEffect

internal class NavigationActionResolver(
    private val actionResolvingProvider: ActionResolvingProvider,
    private val json: Json
) : ActionContract, suspend (ResolveUrlInfoActionForNavigationParams) -> Result<SideEffect?> {
    override suspend fun invoke(params: ResolveUrlInfoActionForNavigationParams): Result<SideEffect?> =
        runCatching {
            (when (params) {
                is ResolveUrlInfoActionForNavigationParams.AppActionStringParams -> {
                    json.decodeFromString(WebViewNavigation.serializer(), params.appActionString).action.toAppAction()
                }

                is ResolveUrlInfoActionForNavigationParams.UrlInfoParams -> {
                    params.urlInfo.action
                }
            }).let { action ->
                if (action.appLink == "webView") {
                    null
                } else {
                    // A failed provider result is thrown here and ends up as the failure of the
                    // outer runCatching.
                    actionResolvingProvider.resolve(action).successOrThrow()
                }
            }
        }
}
