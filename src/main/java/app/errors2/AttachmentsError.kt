/*
 * Carries a localized error message as a NavEvent and prints as Error(...).
 */
package app.errors2

import app.resource.LocalizedText

internal data class AttachmentsError(
    val message: LocalizedText,
) : NavEvent {
    override fun toString(): String = "Error(message=$message)"
}
