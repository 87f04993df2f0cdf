package app.serial

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass

/** A subclass of a polymorphic base and the serializer that writes and reads it. */
class PolymorphicSubclass<T : Any>(val subclass: KClass<T>, val serializer: KSerializer<T>)
