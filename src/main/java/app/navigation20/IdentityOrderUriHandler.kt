/*
 * Maps order-related URI path segments to navigation. Checkout paths open the order list, the bare
 * orders path opens it only for a signed-in user, and an orders path with an id opens that order.
 */
package app.navigation20

import auth.callback.IdentityNavigationRouter
import app.dispatch.AuthUri
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.utils.navigation.command.SideEffect
import ordernavigation.OrderNavigationRouter
import f61.UriHandler
import app.router.auth.UserRepository
import java.util.ArrayList

class IdentityOrderUriHandler(
    val userRepository: UserRepository,
    val identityNavigationRouter: IdentityNavigationRouter,
    val orderNavigationRouter: OrderNavigationRouter
) : UriHandler {

    override fun handleUri(uri: AuthUri, list: ArrayList<String>): SideEffect? {
        // The substring check is case-sensitive and reads the first segment without a size check,
        // so an empty segment list throws.
        val old = list[0].contains("ordercheckout", false)

        if (old) {
            return orderNavigationRouter.orders()
        } else if (list[0] == "orders") {
            // A bare orders path needs an authorized user; otherwise the login screen opens
            // instead.
            if (list.size == 1) {
                return if (userRepository.authorizationState.value.isAuthorized) {
                    orderNavigationRouter.orders()
                } else {
                    identityNavigationRouter.login()
                }
            } else {
                // Only the second segment is used, so orders/123/x opens order 123. Paths that
                // match no branch return null.
                return orderNavigationRouter.order(list[1], null)
            }
        }
        return null
    }

    override fun isSingleUse(): Boolean = false
}
