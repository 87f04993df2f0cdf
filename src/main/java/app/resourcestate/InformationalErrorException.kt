/*
 * Error state that carries a required localized title and description.
 */
package app.resourcestate

import app.resource.LocalizedText

data class InformationalErrorException(
    val title: LocalizedText,
    val description: LocalizedText
) : ResourceStateBase()
