/*
 * Handles an AuthUri whose encoded host contains "intent". It parses the URI string as an
 * intent-scheme URI and wraps the resulting Intent, this resolver and the uri in a SideEffect. Any
 * other host returns null, so another resolver can handle the uri.
 */
package app.intent4

import android.content.Intent
import android.content.pm.PackageManager
import cz.pridador.base.lib.action.resolver.navigation.`IntentUriResolver$resolveUri$$inlined$sideEffect$1`
import cz.pridador.base.utils.navigation.command.SideEffect
import app.dispatch.AuthUri
import app.ui.message.EventMessagePresenter
import resolver.UriResolver
import urls.encodedHost

class IntentResolver(
    val packageManager: PackageManager,
    val noticeSource: EventMessagePresenter,
) : UriResolver {

    override fun resolveUri(uri: AuthUri, args: ArrayList<*>): SideEffect? {
        return if (uri.encodedHost().contains("intent")) {
            // Intent.parseUri throws URISyntaxException on a malformed string, and nothing here
            // catches it.
            val intent = Intent.parseUri(uri.uriString, Intent.URI_INTENT_SCHEME)
            `IntentUriResolver$resolveUri$$inlined$sideEffect$1`(intent, this, uri)
        } else {
            null
        }
    }

    override fun skipsFallback(): Boolean = false
}
