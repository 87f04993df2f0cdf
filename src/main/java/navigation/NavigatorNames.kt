package navigation

/**
 * Navigator names already read from their classes' @Navigator.Name annotation
 * (app.ui2.ShoppingListDestinations.getNavigatorName fills it, one entry per class).
 */
object NavigatorNames {
    val cache: MutableMap<Class<*>, String> = HashMap()
}
