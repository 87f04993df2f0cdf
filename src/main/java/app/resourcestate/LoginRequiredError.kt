/*
 * Resource state asking the user to log in, with a default title, two descriptions, a log-in
 * action and a register action that may be null.
 */
package app.resourcestate

import app.errors.ErrorMessages
import app.resource.LocalizedText

data class LoginRequiredError(
    val title: LocalizedText = ErrorMessages.membersOnly,
    val description: LocalizedText = ErrorMessages.loginToView,
    val descriptionSecondary: LocalizedText = ErrorMessages.noAccountQuestion,
    val action: ActionExceptionData = ActionExceptionData(ErrorMessages.logIn),
    val secondaryAction: ActionExceptionData? = ActionExceptionData(ErrorMessages.register)
) : ResourceStateBase()
