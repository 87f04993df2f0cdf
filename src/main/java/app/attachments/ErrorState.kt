/*
 * Emitted state holding a localized error message, printed as Error(...).
 */
package app.attachments

import app.resource.LocalizedText

data class ErrorState(val message: LocalizedText) : EmitBase() {
    override fun toString(): String = "Error(message=$message)"
}
