package app.holder

import kotlin.reflect.KClass

/**
 * A destination that is opened with a context object: [name] is the destination it is registered
 * under and [contextClass] the type of the context it takes. The dependency modules qualify its
 * factory with the context class's full name, an underscore and [name].
 */
class HolderContainer(
    val name: String,
    val contextClass: KClass<*>,
)
