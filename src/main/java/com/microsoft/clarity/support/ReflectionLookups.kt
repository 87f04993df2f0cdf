package com.microsoft.clarity.support

import java.lang.reflect.Field
import java.lang.reflect.Method

/** Classes that [ReflectionHelper.loadClass] has loaded, by name. */
object ClassCache {
    val classes: MutableMap<String, Class<*>> = HashMap()
}

/**
 * One method lookup of [ReflectionHelper.findMethod]: the declared method [method] of the class named
 * [cls] (loaded through the helper's cache). A missing class or method throws, which the helper turns
 * into null.
 */
class MethodLookup(
    private val cls: String,
    private val method: String,
    private val parameterTypes: Array<out Class<*>>,
) {
    fun invoke(): Method =
        ReflectionHelper.loadClass(cls).getDeclaredMethod(method, *parameterTypes)
}

/** One field lookup of [ReflectionHelper.findField], the same way as [MethodLookup]. */
class FieldLookup(
    private val cls: String,
    private val field: String,
) {
    fun invoke(): Field =
        ReflectionHelper.loadClass(cls).getDeclaredField(field)
}
