/*
 * Holds an optional localized label for an action attached to an error state.
 */
package app.resourcestate

import app.resource.LocalizedText

data class ActionExceptionData(
    val label: LocalizedText?
)
