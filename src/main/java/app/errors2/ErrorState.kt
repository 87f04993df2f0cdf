/*
 * Navigation signal carrying localized error text.
 */
package app.errors2

import app.resource.LocalizedText

data class ErrorState(val resource: LocalizedText) : NavSignal {
    /**
     * Printed as Error.
     */
    override fun toString(): String = "Error(resource=$resource)"
}
