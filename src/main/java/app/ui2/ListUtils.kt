/*
 * Helpers that remove a list's final element and that cast to a class, returning null instead of
 * throwing on a mismatch.
 */
package app.ui2

import kotlin.reflect.KClass
import java.util.NoSuchElementException

internal fun <T> g1.m0_2<T>.removeLast(): T {
    if (h()) {
        throw NoSuchElementException("List is empty.")
    }
    val index = b - 1
    val last = f(index)
    k(index)
    return last
}

internal fun <T : Any> castOrNull(kClass: KClass<T>, obj: Any?): T? {
    if (kClass.isInstance(obj)) {
        return obj as T
    }
    return null
}
