/*
 * Error state with a required title. The description and action default to values built with
 * LocalizedText.fromString.
 */
package app.resourcestate

import app.resource.LocalizedText
import app.resource.fromString

data class GeneralWithMessage(
    val title: LocalizedText,
    val description: LocalizedText = LocalizedText.fromString(""),
    val action: ActionExceptionData = ActionExceptionData(LocalizedText.fromString(""))
) : ResourceStateBase()
