package polymorphic

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/**
 * One subclass of a closed hierarchy together with its own serializer; the two must describe the
 * same class.
 */
class SubclassEntry<T : Any>(
    val kClass: KClass<T>,
    val serializer: KSerializer<T>,
)
