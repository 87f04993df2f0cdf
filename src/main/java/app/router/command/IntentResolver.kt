/*
 * Turns a router proxy's platform intent into a navigation side effect, or null when nothing
 * applies. Resolution tries three sources in order: a loadable resolved activity other than the
 * caller, then a URI from the shortcut extra or intent data, then the interceptors. Any exception
 * thrown on the way, including a failed cast of the URI provider, becomes a failed Result through
 * runCatching.
 */
package app.router.command

import app.action.send.UriNavigator
import app.dispatch.AuthUri
import app.intent.IntentHandler
import x20.AppUpdateCallback
import app.action.routing.HttpLogger
import cz.pridador.base.android.web.ui.activity.WebActivity
import cz.pridador.base.lib.setup.model.data.quadezo.RouterProxyData
import cz.pridador.base.lib.setup.viewmodel.routerproxy.usecase.PlatformRedirectsHandlingUseCaseInvokeGIAluSLambdaInlinedSideEffectClosure0x1
import cz.pridador.base.utils.navigation.command.SideEffect
import java.util.concurrent.atomic.AtomicReference

internal class IntentResolver(
    private val setupApiProvider: AppUpdateCallback,
    private val uriResolvingProvider: HttpLogger,
    private val interceptors: Collection<IntentHandler>,
) : suspend (RouterProxyData) -> Result<SideEffect?> {
    override suspend operator fun invoke(data: RouterProxyData): Result<SideEffect?> =
        runCatching { resolve(data) }

    private fun resolve(data: RouterProxyData): SideEffect? {
        val intent = data.intent
        val action = intent.action
        // A missing or empty action, or a MAIN action in any letter case, yields no side effect,
        // so a plain launcher start routes nowhere.
        if (action.isNullOrEmpty() || intent.action.equals("android.intent.action.MAIN", ignoreCase = true)) {
            return null
        }

        // The intent is changed in place, losing its DEFAULT category and explicit component,
        // before any handler below receives it.
        intent.removeCategory("android.intent.category.DEFAULT")
        intent.component = null

        val targetActivity = AtomicReference<Class<*>?>()

        // First resolved activity other than the calling one whose class can be loaded
        for (resolveInfo in data.queryResults) {
            val className = resolveInfo.activityInfo.name ?: ""
            if (className.contentEquals(data.javaClassName)) continue
            // A class that fails to load leaves the reference unset and the loop tries the next
            // entry. The first class that loads ends the loop.
            try {
                targetActivity.set(Class.forName(resolveInfo.activityInfo.name))
            } catch (_: Exception) {
                continue
            }
            break
        }
        // The check is a substring match, so any action string containing the VIEW action counts.
        val isViewAction = intent.action?.contains("android.intent.action.VIEW") == true

        // Hand the intent to the resolved activity unless it is a web activity opened through a VIEW action
        targetActivity.get()?.let { target ->
            if (!WebActivity::class.java.isAssignableFrom(target) || !isViewAction) {
                // The closure receives the mutated intent, the reference holding the target class,
                // and this resolver.
                return PlatformRedirectsHandlingUseCaseInvokeGIAluSLambdaInlinedSideEffectClosure0x1(intent, targetActivity, this)
            }
        }

        // Try to resolve the shortcut extra or else the data URI of the intent
        val shortcut = intent.extras?.getString("shortcuts")
        // A non-empty shortcut extra takes precedence over the data URI. An empty one is treated
        // as absent.
        val uriContinuation = if (!shortcut.isNullOrEmpty()) {
            AuthUri.Companion.parse(shortcut)
        } else {
            intent.data?.let { AuthUri.Companion.parse(it.toString()) }
        }

        val uriDestination: SideEffect? = uriContinuation?.let { continuation ->
            (uriResolvingProvider as UriNavigator).resolveUri(continuation)
        }
        // A URI that parses but resolves to null still falls through to the interceptors.
        if (uriDestination != null) return uriDestination

        // Fall through to custom interceptors
        return interceptors.firstNotNullOfOrNull { it.handleIntent(intent) }
    }
}
