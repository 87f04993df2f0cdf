/*
 * Routes auth deep links whose first path segment contains "registration" to the registration
 * flow, returns null for others, and never defers navigation.
 */
package identity.navigation

import app.deeplink.DeepLinkHandler
import app.dispatch.AuthUri
import auth.callback.IdentityNavigationRouter
import cz.pridador.base.utils.navigation.command.SideEffect

class RegistrationDeepLinkHandler(
    private val identityNavigationRouter: IdentityNavigationRouter,
) : DeepLinkHandler {
    /**
     * pathParts needs at least one element; matching is by substring.
     */
    override fun handle(uri: AuthUri, pathParts: ArrayList<String>): SideEffect? = when {
        "registration" in pathParts[0] -> identityNavigationRouter.register()
        else -> null
    }

    override val shouldDeferNavigation: Boolean
        get() = false
}
