/*
 * Maps deep-link path segments to order or sign-in navigation, and never hands a link to an
 * external application. Checkout links always open the order list. A bare orders link opens the
 * list only for an authorized user. Orders followed by a further segment opens that order.
 */
package cz.pridador.base.android.order.ui.navigation.resolver

import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.navigation.command.SideEffect
import gy0.n0_2
import kw.h_2
import mu.b_2
import nv.a_2
import ss0.c_2

class OrderUriResolver(
    private val userRepository: h_2,
    private val identityNavigationRouter: b_2,
    private val orderNavigationRouter: a_2,
) : c_2 {

    companion object {
        private const val SEGMENT_ORDER_CHECKOUT = "ordercheckout"
        private const val SEGMENT_ORDERS = "orders"
    }

    override fun canNavigateToExternalApplication(): Boolean {
        return false
    }

    override fun resolveUri(
        uri: n0_2,
        segments: List<String>
    ): SideEffect? {
        // Only the first segment is matched, and it is read unguarded, so at least one segment
        // must be passed. Any other first segment returns null.
        return when {
            // This is a prefix match, so 'ordercheckout' and 'ordercheckout-done' both open the
            // order list.
            segments[0].startsWith(SEGMENT_ORDER_CHECKOUT) -> {
                orderNavigationRouter.orders()
            }
            // This is an exact match, so 'orders2' falls through to null.
            segments[0].contentEquals(SEGMENT_ORDERS) -> {
                // For orders/123, order '123' is opened with null as the second argument. Any
                // later segments are ignored.
                when (segments.size) {
                    1 -> {
                        // Authorization is read from the user state's current value at the moment
                        // of resolving.
                        if (userRepository.l.value.isAuthorized)
                            orderNavigationRouter.orders()
                        else
                            identityNavigationRouter.signIn()
                    }
                    else -> orderNavigationRouter.order(segments[1], null)
                }
            }
            else -> null
        }
    }
}
