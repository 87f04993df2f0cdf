package app.navigation.screen

import androidx.navigation.NavType

/**
 * Base of the screen destinations: the navigation type of the route's one argument and, where a
 * destination has one, the provider of its arguments.
 */
abstract class FlowMapper {

    /** The route name the destination is registered and navigated under. */
    abstract val route: String

    /** The type the route's argument is stored and parsed with. */
    abstract val navArgType: NavType<*>

    /** Gives the screen's arguments; null when the destination has no provider. */
    open val screenArgsProvider: (() -> Any)? = null
}
