package app.classname

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

private val nameCache = ConcurrentHashMap<KClass<*>, String>()

fun KClass<*>.cachedSimpleName(): String {
    // Check-then-put is not atomic, so two threads can both compute the name; both write the same
    // string, so the race is harmless.
    var name = nameCache[this]
    if (name == null) {
        // The cached value is the simple class name, without package or enclosing class names.
        name = this.java.simpleName
        nameCache[this] = name
    }
    return name
}
