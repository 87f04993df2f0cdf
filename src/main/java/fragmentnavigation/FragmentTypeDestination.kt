package fragmentnavigation

import app.deeplink.NavigationEntry
import kotlin.reflect.KClass

/**
 * A [FragmentDestination] whose param is a screen type (the order list's OrderType): the route of
 * a type is built the same way, and [defaultTypeProvider] names the type shown when none is given.
 */
abstract class FragmentTypeDestination<T : Any>(
    baseRoute: String,
    typeKClass: KClass<T>,
    val defaultTypeProvider: () -> T,
    factoryProvider: (T) -> NavigationEntry,
) : FragmentDestination<T>(baseRoute, typeKClass, factoryProvider)
