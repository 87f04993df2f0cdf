/*
 * Carries a map of invalid fields as a cart-summary state. Two instances are equal when their maps
 * hold equal entries, and toString prints FieldsInvalid.
 */
package app.cart.summary

class InvalidFieldsState(val fields: Map<*, *>) : BooleanFalseContinuation {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InvalidFieldsState) return false

        if (fields != other.fields) return false

        return true
    }

    override fun hashCode(): Int {
        return fields.hashCode()
    }

    override fun toString(): String {
        return "FieldsInvalid(fields=$fields)"
    }
}
