/*
 * Handles one callback for two uses, chosen by kind. Kind 0 takes a navigation command and
 * navigates up on a finish. Any other kind sets tab-style options on a NavOptionsBuilder. Cashback
 * uses kind 0 for onBack.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.nav.screens

import androidx.navigation.NavOptionsBuilder
import app.nav.args.RouteNavigator
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect

// kind 0 handles a navigation command; any other kind configures the navigation options
class NavigationActions(
    private val navController: RouteNavigator,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for any other type, and commands other than
                // FinishCommand are ignored.
                val navCommand = argument as SideEffect
                if (navCommand is FinishCommand) {
                    RouteNavigator.navigateUp(navController)
                }
            }

            else -> {
                val options = argument as NavOptionsBuilder
                // Popping to the start destination and saving state, with single-top launch and
                // restored state, reuses a destination's saved state.
                options.popUpTo(navController.navController.graph.startDestinationId) { saveState = true }
                options.launchSingleTop = true
                options.restoreState = true
            }
        }
    }
}
