package routing

import androidx.navigation.NavType

/** One argument of a navigation route: its type and, when the route has one, its default value. */
interface RouteArgument {

    fun navType(): NavType<*>

    /** Gives the default value each time it is invoked; null when the argument has no default. */
    fun defaultValue(): (() -> Any?)?
}
