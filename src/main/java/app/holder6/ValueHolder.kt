/*
 * Holds a string that can be read, as a delegate or directly, until clear() nulls it. After that,
 * reads and a second clear throw MissingValueException.
 */
package app.holder6

import kotlin.reflect.KProperty

class ValueHolder(value: String) {
    private var value: String? = value

    private fun checkValue(): String = value ?: throw MissingValueException()

    operator fun getValue(thisRef: Any?, property: KProperty<*>): String = checkValue()

    fun requireValue(): String = checkValue()

    fun clear() {
        if (value == null) throw MissingValueException()
        value = null
    }
}
