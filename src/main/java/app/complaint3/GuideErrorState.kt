/*
 * A UiState that carries a localized message and prints it under the label Error.
 */
package app.complaint3

import app.resource.LocalizedText

data class GuideErrorState(
    val message: LocalizedText
) : UiState() {

    override fun toString() = "Error(message=$message)"
}
