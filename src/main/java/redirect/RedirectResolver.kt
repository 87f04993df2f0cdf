package redirect

import app.content.ContentFactories
import app.deeplink.NavigationEntry

/**
 * Picks where to return after login for the screen on top of the stack: LoginCommand asks its
 * resolvers in order and uses the first non-null content.
 */
interface RedirectResolver {
    /** The content to open after login for [topOfStack], or null when this resolver has none. */
    fun resolve(topOfStack: NavigationEntry): ContentFactories?
}
