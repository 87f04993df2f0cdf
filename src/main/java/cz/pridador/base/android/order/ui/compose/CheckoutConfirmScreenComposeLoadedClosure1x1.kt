/*
 * Callback built from a navigation handler and loaded checkout content; each call wraps the
 * content's checkoutAction in an ActionNavReference and hands it to the handler.
 */
package cz.pridador.base.android.order.ui.compose

import cz.pridador.base.lib.order.model.data.order.checkout.CheckoutConfirmContent
import navigation.reference.ActionNavReference
import navigation.reference.NavigationReference

internal class CheckoutConfirmScreenComposeLoadedClosure1x1(
    private val onNavigation: (NavigationReference) -> Unit,
    private val content: CheckoutConfirmContent
) : () -> Unit {

    override fun invoke() {
        onNavigation(ActionNavReference(content.checkoutAction))
    }
}
