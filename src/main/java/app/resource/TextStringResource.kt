/*
 * Wraps one plain text string as a serializable LocalizedText.
 */
package app.resource

import kotlinx.serialization.Serializable

@Serializable
data class TextStringResource(
    val text: String
) : LocalizedText() {

    companion object {

    }
}
