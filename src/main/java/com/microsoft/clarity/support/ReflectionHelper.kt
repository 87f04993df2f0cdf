/*
 * Resolves classes, methods and fields by name for reflective access. Class lookups go through a
 * shared name-keyed cache, while method and field lookups turn any exception into null.
 */
package com.microsoft.clarity.support

import java.lang.reflect.Field
import java.lang.reflect.Method

object ReflectionHelper {

    fun loadClass(name: String): Class<*> {
        // Class.forName runs only on a name's first request.
        if (ClassCache.classes[name] == null) {
            ClassCache.classes[name] = Class.forName(name)
        }
        return ClassCache.classes[name]!!
    }

    fun findMethod(cls: String, method: String, vararg parameterTypes: Class<*>): Method? {
        return try {
            MethodLookup(cls, method, parameterTypes).invoke()
        } catch (e: Exception) {
            null
        }
    }

    fun findField(cls: String, field: String): Field? {
        return try {
            FieldLookup(cls, field).invoke()
        } catch (e: Exception) {
            null
        }
    }
}
