/*
 * A CountryEvent carrying a localized error text; toString labels it Error.
 */
package country.event

import app.resource.LocalizedText

data class ErrorEvent(val error: LocalizedText) : CountryEvent() {
    override fun toString(): String = "Error(error=$error)"
}
