package app.errors2

import app.resource.LocalizedText

/**
 * Command that hides the progress dialog and shows text as an error message.
 */
data class ErrorMessageCommand(val text: LocalizedText) : NavCommand2
