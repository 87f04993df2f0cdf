/*
 * Opens checkout navigation from the link URL when the first action argument matches a fixed
 * literal, and otherwise returns null; it never acts as a fallback handler.
 */
package app.valrotec.navigation

import app.checkout.navigation.CheckoutNavigation
import cz.pridador.base.utils.navigation.command.SideEffect
import app.dispatch.AuthUri
import navigation.handler.DeepLinkHandler
import java.util.ArrayList

class JalleVanDeepLinkHandler(
    private val router: CheckoutNavigation
) : DeepLinkHandler {

    override fun handle(uri: AuthUri, actionArguments: ArrayList<*>): SideEffect? {
        // An empty list, or a first element that is not a String, throws instead of returning
        // null.
        return if ((actionArguments[0] as String).contentEquals("alzabox")) {
            router.openFromUri(uri.url)
        } else null
    }

    override fun isFallback(): Boolean = false
}
