/*
 * A MapSource holding the localized message of a failed outcome.
 */
package app.delivery.payment

import app.resource.LocalizedText

data class ErrorResult(
    val errorMessage: LocalizedText
): MapSource() {
    override fun toString(): String = "Error(errorMessage=$errorMessage)"
}
