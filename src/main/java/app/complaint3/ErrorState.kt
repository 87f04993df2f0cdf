/*
 * UiEvent that carries a localized error message; equality and hash depend only on that message,
 * and toString prints it in the form "Error(...)".
 */
package app.complaint3

import app.resource.LocalizedText

class ErrorState(
    val message: LocalizedText,
) : UiEvent() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        if (message != other.message) return false
        return true
    }

    public override fun hashCode(): Int = message.hashCode()

    public override fun toString(): String = "Error(message=$message)"
}
