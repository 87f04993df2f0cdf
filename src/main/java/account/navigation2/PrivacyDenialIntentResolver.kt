/*
 * Handles one exact privacy-consent-denied URI by asking the account router for its privacy
 * command with false, and returns null for any other URI.
 */
package account.navigation2

import app.account.AccountRouter
import app.account.privacy
import app.dispatch.AuthUri
import app.intent.DeepLinkHandler
import cz.pridador.base.utils.navigation.command.SideEffect

class PrivacyDenialIntentResolver(
    private val accountNavigationRouter: AccountRouter,
) : DeepLinkHandler {

    /**
     * Returns false for every link, including the one it handles.
     */
    override fun consumesLink(): Boolean = false

    override fun handleDeepLink(uri: AuthUri, allowedExternalScopes: ArrayList<String>?): SideEffect? =
        when {
            uri.uriString == "alza://privacy-consent/denied" ->
                accountNavigationRouter.privacy(false)
            else -> null
        }
}
