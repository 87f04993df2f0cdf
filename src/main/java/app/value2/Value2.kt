/*
 * Wraps a fixed, possibly null value as a Value whose evaluate ignores the given CoroutineBlock
 * and returns it unchanged.
 */
package app.value2

import app.ui.content.CoroutineBlock

data class Value2<out T>(override val value: T?) : Value<T?> {
    override fun evaluate(context: CoroutineBlock): T? {
        return value
    }

    override fun toString(): String = "Value(value=$value)"

    companion object {
        fun <T: Any> of(value: T?): Value2<T?> {
            return Value2(value)
        }
    }
}
