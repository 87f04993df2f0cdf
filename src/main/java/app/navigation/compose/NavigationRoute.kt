/*
 * Wraps a NavigationReference as a Renderable whose identity is that reference alone.
 */
package app.navigation.compose

import navigation.reference.NavigationReference

class NavigationRoute(val navigationReference: NavigationReference) : Renderable {
    override fun toString(): String {
        return "Navigation(navigationReference=$navigationReference)"
    }

    override fun hashCode(): Int {
        return navigationReference.hashCode()
    }

    /**
     * Two routes are equal exactly when their references are equal, which matches hashCode, so
     * routes can serve as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationRoute) return false
        return (navigationReference == other.navigationReference)
    }
}
