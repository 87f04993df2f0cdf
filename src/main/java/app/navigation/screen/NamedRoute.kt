package app.navigation.screen

/**
 * A destination known only by its name: it takes no arguments. Destinations give either their
 * [route] or their [name], whichever the navigation they belong to looks them up by.
 */
abstract class NamedRoute {

    /** The route string the destination is registered and navigated under. */
    open val route: String
        get() = throw UnsupportedOperationException("${this::class.java.name} has no route")

    /** The name the destination is keyed by. */
    open val name: String
        get() = throw UnsupportedOperationException("${this::class.java.name} has no name")
}
