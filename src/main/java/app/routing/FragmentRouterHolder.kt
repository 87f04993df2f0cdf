/*
 * Holds one DeepLinkAction for fragment navigation as a read-only property.
 */
package app.routing

import app.deeplink.DeepLinkAction

class FragmentRouterHolder(val fragmentNavigationRouter: DeepLinkAction)
