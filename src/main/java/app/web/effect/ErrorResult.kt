/*
 * Failed navigation result holding a localized error text, printed as Error(error=...).
 */
package app.web.effect

import app.resource.LocalizedText

internal data class ErrorResult(
    val error: LocalizedText
) : NavigationResult() {
    override fun toString(): String = "Error(error=$error)"
}
