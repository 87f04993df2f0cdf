/*
 * Turns an AuthUri into one SideEffect by trying a fixed chain of steps and keeping the first
 * non-null result. The order is: fixed web pages and localhost hosts first, then primary
 * resolvers, then external handling for URIs outside the app's own hosts and schemes. After that
 * come non-primary resolvers, other apps for app-scheme links, an update command, and finally a
 * UrlInfoProxyCommand for http(s). Resolvers are taken from their suppliers once per call, and all
 * of them receive the same urlParts list. If every step yields null, the result is
 * SideEffect.doNothing().
 */
package app.action.send

import android.content.Intent
import app.action.handler.UriResolver
import app.action.routing.HttpLogger
import app.cache.Supplier
import config.AppConfig
import app.eventlog.EventLogHelper
import app.packagequery.AndroidPackageManager
import app.ui2.getQueryParts
import app.ui2.scheme
import app.ui2.toUri
import app.update.AppUpdateRouter
import webnavigation.WebNavigationRouter
import app.dispatch.AuthUri
import cz.pridador.base.api.log.event.api.model.EventLogParams
import cz.pridador.base.api.setup.navigation.model.data.AppUpdateParams
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.lib.web.navigation.command.UrlInfoProxyCommand
import cz.pridador.base.utils.navigation.command.ExternalAppNavCommand
import cz.pridador.base.utils.navigation.command.IntentCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import app.messaging.internal.f_2
import java.util.regex.Pattern

class UriNavigator(
    private val resolvers: ArrayList<Supplier<UriResolver>>,
    private val appUpdateRouter: AppUpdateRouter?,
    private val webNavigationRouter: WebNavigationRouter,
    private val uriRouterProvider: AndroidPackageManager,
    private val eventLogHelper: EventLogHelper,
    private val appConfig: AppConfig
) : HttpLogger {

    fun resolveUri(uri: AuthUri): SideEffect {
        val uriString = uri.value
        val host = uri.host.orEmpty()

        // A non-null value here skips every resolver, so the doNothing from the localhost branch
        // also ends resolution.
        val navigationSideEffect: SideEffect? = when {
            host.contains("localhost", true) -> {
                val exception = IllegalStateException("There is \"localhost\" as host in uri \"$uri\". Probably caused by empty host when parsing by Ktor Url")
                eventLogHelper.log(
                    EventLogParams(EventLogParams.Severity.FATAL)
                        .errorType(EventLogParams.ErrorType.GENERAL_ACTION_ROUTER_LOCALHOST_IN_URI)
                        .stackTrace(exception),
                    exception,
                )
                SideEffect.doNothing()
            }

            // Any of three checks sends the link straight to the external browser: a whole-string
            // regex match against the listed pages, a path starting with the listed prefix, or a
            // string ending in /contact.
            listOf("https://www.shop.example/", "https://www.shop.example/default.aspx").any {
                Pattern.compile(it).matcher(uriString).matches()
            } || listOf("/my-account/user-menu").any {
                uri.toUri().path.orEmpty().startsWith(it)
            } || listOf("/contact").any { uriString.endsWith(it) } -> webNavigationRouter.externalBrowserCommand(uriString)

            else -> null
        }
        // The list holds f_2.F(uri) first, followed by the query parts.
        val urlParts = listOf(listOf(f_2.F(uri)), uri.getQueryParts()).flatten()

        // Suppliers are resolved once here, so the primary and non-primary passes use the same
        // resolver instances.
        val uriResolvers = resolvers.map { it.get() }

        // Primary resolvers are tried in list order, and the first non-null result wins.
        val customResolve = navigationSideEffect
            ?: uriResolvers.filter { it.isPrimary }.firstNotNullOfOrNull { uriResolver -> uriResolver.resolve(uri, urlParts) }

        val externalSideEffect = customResolve
            ?: if (!host.startsWith("shop") && !uriString.startsWith("shop://", true) && !uri.isAppSchemeUri()) {
                val openWebPage: () -> SideEffect? = { webNavigationRouter.externalBrowserCommand(uri.value) }

                when {
                    uri.scheme.equals("http") || uri.scheme.equals("https") -> openWebPage.invoke()

                    else -> {
                        when {
                            // For non-web schemes, an installed activity that answers ACTION_VIEW
                            // yields an ExternalAppNavCommand; with none, the browser command is
                            // used instead.
                            uriRouterProvider.queryActivities(
                                Intent(Intent.ACTION_VIEW, uri.toUri())
                            ).isNotEmpty() -> {
                                ExternalAppNavCommand(uri)
                            }

                            else -> null
                        } ?: openWebPage.invoke()
                    }
                }
            } else null

        // Reached for shop hosts, app schemes, or when earlier steps gave null; non-primary
        // resolvers are tried next in list order.
        val sideEffect = externalSideEffect
            ?: uriResolvers.filter { !it.isPrimary }.firstNotNullOfOrNull { uriResolver -> uriResolver.resolve(uri, urlParts) }
            ?: (if (uri.isAppSchemeUri()) {
                val uriIntent = Intent(Intent.ACTION_VIEW, uri.toUri())
                val uriIntentResolveInfoList = uriRouterProvider.queryActivities(uriIntent)

                // Hand the link over when an activity other than the app's own can open it
                when {
                    uriIntentResolveInfoList.any {
                        it.activityInfo?.name != "cz.pridador.base.android.setup.ui.activity.MainActivity"
                    } -> IntentCommand(uriIntent)

                    else -> null
                }
            } else null)
            ?: (if (uri.isAppSchemeUri()) appUpdateRouter?.createUpdateCommand(AppUpdateParams.FEATURE_UPDATE) else null)
            ?: (if (uri.scheme.equals("http") || uri.scheme.equals("https")) {
                // Last resort for http(s) addresses: the URL is loaded through a
                // UrlInfoProxyCommand with the default screen style.
                UrlInfoProxyCommand(
                    WebParams(
                        WebParams.WebRequest.Load(uriString),
                        WebParams.Style.Screen.Default()
                    )
                )
            } else null)

        // Callers never receive null; a chain that yields nothing becomes doNothing.
        return sideEffect ?: SideEffect.doNothing()
    }

    private companion object {

        /**
         * Exact, case-sensitive comparison of the scheme with shop and shopmedia, so a differently
         * cased scheme is not treated as an app scheme.
         */
        fun AuthUri.isAppSchemeUri() = scheme in listOf("shop", "shopmedia")
    }

}
