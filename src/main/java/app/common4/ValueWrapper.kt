/*
 * A Marker wrapping a ClosedContinuation, equal when the wrapped keys are equal, hashed as that
 * key's hash times 31.
 */
package app.common4

import app.marker.Marker

class ValueWrapper(val key: ClosedContinuation) : Marker {

    override fun equals(other: Any?): Boolean {
        if (other is ValueWrapper) {
            return key == other.key
        }
        return false
    }

    override fun hashCode(): Int {
        return key.hashCode() * 31
    }
}
