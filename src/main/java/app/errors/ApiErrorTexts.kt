package app.errors

import app.resource.LocalizedText
import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.RepositoryException

/**
 * The text for the user that a failed repository call carries.
 */
object ApiErrorTexts {

    /** An API failure's user message when it has one, else the text the exception was made with. */
    fun messageOf(exception: RepositoryException): LocalizedText =
        (exception as? ApiRepositoryException)?.userMessage ?: exception.payload

    /** Same as [messageOf] for a repository failure; [default] for any other throwable or none. */
    fun messageOrDefault(default: LocalizedText, exception: Throwable?): LocalizedText =
        if (exception is RepositoryException) messageOf(exception) else default
}
