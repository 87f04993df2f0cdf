package app.serial

import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation option blocks, chosen by [kind]; [captured] is what the chosen block works on.
 * Kind 10 is the one RouteNavigator.navigateToNestedRoute passes: a reset inside the parent graph
 * [captured], as the bottom bar's reset-and-navigate does for its own graph.
 */
class NavCallback(
    private val kind: Int,
    private val captured: Any?,
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(options: NavOptionsBuilder) {
        when (kind) {
            10 -> {
                val parent = captured as NavGraph
                // A single top copy, with the parent graph popped back to its start destination
                // and the start destination kept.
                options.launchSingleTop = true
                options.popUpTo(parent.findStartDestination().id)
            }

            else -> throw IllegalArgumentException("NavCallback kind $kind")
        }
    }
}
