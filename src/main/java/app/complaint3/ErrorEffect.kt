/*
 * UiIntent that carries a localized error message; two instances are equal exactly when their
 * messages are equal, and they then hash the same.
 */
package app.complaint3

import app.resource.LocalizedText

class ErrorEffect(
    val message: LocalizedText,
) : UiIntent() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorEffect) return false
        if (message != other.message) return false
        return true
    }

    public override fun hashCode(): Int = message.hashCode()

    public override fun toString(): String = "Error(message=$message)"
}
