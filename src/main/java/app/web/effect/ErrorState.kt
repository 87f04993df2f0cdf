/*
 * Navigation event holding a localized error text, printed as Error(error=...).
 */
package app.web.effect

import app.resource.LocalizedText

internal data class ErrorState(
    val error: LocalizedText
) : NavigationEvent() {
    override fun toString(): String = "Error(error=$error)"
}
