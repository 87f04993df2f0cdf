/*
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods by reflection
 * once, when the companion initialises. Each field is null if no such method is found, and
 * getSuppressed is matched by name alone.
 */
package app.util.throwable

import java.lang.reflect.Method

abstract class SuppressedMethods {
    companion object {
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java.methods.find { method ->
                method.name == "addSuppressed" &&
                        method.parameterTypes.singleOrNull() == Throwable::class.java
            }

        @JvmField
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.find { method ->
                method.name == "getSuppressed"
            }
    }
}
