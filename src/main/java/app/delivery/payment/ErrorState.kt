/*
 * A SelectionState holding the localized message of an error.
 */
package app.delivery.payment

import app.resource.LocalizedText

data class ErrorState(
    val errorMessage: LocalizedText
): SelectionState() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
