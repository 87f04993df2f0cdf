package app.resourcestate

import app.errors.ErrorMessages
import app.resource.LocalizedText
import app.resource.LocalizedText as ResourceText

/**
 * State shown when content needs a signed-in user; every field defaults, and a null
 * secondaryAction leaves only the login action.
 */
data class LoginRequiredError(
    val title: ResourceText = ErrorMessages.membersOnly,
    val description: LocalizedText = ErrorMessages.loginToView,
    val descriptionSecondary: ResourceText = ErrorMessages.noAccountQuestion,
    val action: ActionExceptionData = ActionExceptionData(ErrorMessages.logIn),
    val secondaryAction: ActionExceptionData? = ActionExceptionData(ErrorMessages.register)
) : ResourceStateBase()
