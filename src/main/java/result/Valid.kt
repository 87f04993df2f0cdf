/*
 * Successful result holding one nullable value; equality and hash depend only on that value, and
 * null hashes to 0.
 */
package result

import app.util.ResultBase

data class Valid(val value: Any?) : ResultBase() {
    override fun equals(other: Any?): Boolean {
        val that = other as? Valid ?: return false
        return that.value == value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Valid: value = $value"
}
