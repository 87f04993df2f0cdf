/*
 * Implements IdentityNavigation around a router exposed as a JvmField.
 */
package identity

import auth.callback.IdentityNavigationRouter
import routing.IdentityNavigation

class IdentityNavigator(@JvmField val identityRouter: IdentityNavigationRouter) : IdentityNavigation {
}
