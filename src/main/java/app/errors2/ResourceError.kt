/*
 * Carries a localized error as a ComplaintNavCommand and prints as Error(...).
 */
package app.errors2

import app.resource.LocalizedText

internal data class ResourceError(
    val resource: LocalizedText,
) : ComplaintNavCommand {
    override fun toString(): String = "Error(resource=$resource)"
}
