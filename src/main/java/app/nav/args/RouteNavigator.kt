/*
 * Wraps a NavController to navigate to string routes built from Route objects. Nested and deeplink
 * routes are prefixed with the route of the current destination's parent graph. When that parent
 * has no route, the back stack is written into an IllegalStateException and handed to
 * onNavigationError, and no navigation happens. popUpToCurrentGraph returns to the current graph's
 * start destination and is shared by the bottom-bar path and the nested path.
 */
package app.nav.args

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.nav.screens.NavigationActions
import app.backhandler.StateUpdateLambda
import app.route.PresentationStyle
import app.route.Route
import app.serial.NavCallback

class RouteNavigator(
    val navController: NavController,
    private val onNavigationError: (IllegalStateException) -> Unit,
    private val directNavigation: Boolean
) {

    fun navigate(route: Route) {
        // With directNavigation set, deeplinks are not nested and go straight to the route's URL.
        if (!directNavigation) {
            when (route.type) {
                PresentationStyle.DEEPLINK -> {
                    // With no current destination or no parent graph, a deeplink does nothing.
                    navController.currentDestination.let { destination ->
                        if (destination != null) {
                            val parent = destination.parent ?: return
                            val parentRoute = parent.route
                                ?: return run { reportMissingParentRoute() }
                            navController.navigate(buildRoute(parentRoute, route))
                        }
                    }

                }

                else -> navController.navigate(route.buildUrl())
            }
        } else {
            navController.navigate(route.buildUrl())
        }
    }

    fun reportMissingParentRoute() {

        // Each back stack entry becomes one line, "id: route" or just the id when the destination
        // has no route.
        val backstack = navController.currentBackStack.value
            .joinToString(separator = "\n") { navBackStackEntry ->
                val navDestination = navBackStackEntry.destination.id
                val route = navBackStackEntry.destination.route?.let { ": $it" } ?: ""
                "$navDestination$route"
            }

        val currentDestination = navController.currentDestination
        val parentDestination = currentDestination?.parent

        val stateMsg = """
            Parent route was null. 
            Current destination is $currentDestination. 
            Parent destination is $parentDestination. 
            Backstack: $backstack
            """.trimIndent()

        // The error is handed to the callback, not thrown, so the caller carries on after
        // reporting.
        onNavigationError.invoke(IllegalStateException(stateMsg))
    }

    /**
     * With no current destination or parent nothing happens, and a null route falls back to
     * popUpToCurrentGraph.
     */
    fun navigateToNestedRoute(route: Route?) {
        navController.currentDestination?.let { destination ->
            destination.parent?.let { parent ->
                route?.let {
                    val parentRoute = parent.route
                        ?: return run { reportMissingParentRoute() }

                    navController.navigate(
                        route = buildRoute(parentRoute, route),
                        builder = NavCallback(10, parent)
                    )
                } ?: run {
                    popUpToCurrentGraph()
                }
            }
        }
    }

    /**
     * The directNavigation parameter shadows the constructor field and is what StateUpdateLambda
     * receives.
     */
    fun navigateToBottomBarRoute(
        bottomBarRoute: String,
        route: Route?,
        directNavigation: Boolean
    ) {
        // Returns to the graph's start before navigating, so the new bottom-bar route is not
        // stacked on top of deeper screens.
        popUpToCurrentGraph()

        var innerRoute = bottomBarRoute
        route?.let {
            innerRoute = buildRoute(innerRoute, route)
        }

        navController.navigate(
            route = innerRoute,
            builder = StateUpdateLambda(
                directNavigation,
                this,
                4
            ) as NavOptionsBuilder.() -> Unit
        )
    }

    // Returns to the start destination of the current graph, navigating to it
    // (popping up to the graph) when it is not on the back stack.
    fun popUpToCurrentGraph() {
        val parent = navController.currentDestination?.parent ?: return
        val startDestinationId = parent.startDestinationId

        // Arguments are inclusive = false and saveState = false, so the start destination stays on
        // the stack; true means it was found and popping is enough.
        if (navController.popBackStack(startDestinationId, false, false)) {
            return
        }

        // The start destination is not on the back stack, so it is navigated to while popping up
        // to the parent graph.
        navController.navigate(
            startDestinationId,
            null,
            navOptions { popUpTo(parent.id) }
        )
    }

    /**
     * Unlike navigateToBottomBarRoute, this does not pop to the graph start before navigating.
     */
    fun navigateToRootRoute(
        root: String,
        route: Route?
    ) {
        var innerRoute = root
        route?.let {
            innerRoute = buildRoute(innerRoute, route)
        }
        navController.navigate(
            route = innerRoute,
            builder = NavigationActions(this, 1)
        )
    }

    companion object {

        @JvmStatic
        fun navigateUp(navigator: RouteNavigator) {
            navigator.navController.navigateUp()
        }

        /**
         * For parent "home" and a route whose buildUrl is "detail/5", the result is
         * "home/detail/5".
         */
        fun buildRoute(parent: String, route: Route): String {
            return "$parent/${route.buildUrl()}"
        }
    }
}
