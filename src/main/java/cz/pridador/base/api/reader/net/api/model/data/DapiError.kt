/*
 * Error value with an optional numeric code, a localized display message and an optional original
 * message. Every secondary constructor leads to the primary one. Raw strings are wrapped as
 * localized text, and the generic processing-error text is the default display message.
 */
package cz.pridador.base.api.reader.net.api.model.data

import cz.pridador.base.utils.repository.ApiRepositoryException
import cz.pridador.base.utils.repository.RepositoryException
import app.errors.ErrorMessages
import app.resource.LocalizedText
import errorhandling.ErrorHandlerHolder

data class DapiError(
    val errorCode: Int?,
    val errorMsg: LocalizedText,
    val errorMsgOrg: LocalizedText?
) {

    /**
     * A null original string stays null instead of becoming an empty localized text.
     */
    constructor(errorCode: Int, errorMsg: LocalizedText, errorMsgOrg: String?)
            : this(errorCode, errorMsg, errorMsgOrg?.let { LocalizedText.fromText(it) })

    /**
     * Shows the generic processing-error text and keeps the raw message only as the original.
     */
    constructor(errorCode: Int, errorMsgOrg: String?) : this(
        errorCode,
        ErrorMessages.processingError,
        errorMsgOrg
    )

    /**
     * Errors built from a throwable get a null code, so errorCode must accept null.
     */
    constructor(throwable: Throwable) : this(ErrorMessages.processingError, throwable)

    // Prefers the message carried by a repository exception, otherwise derives one from the throwable.
    constructor(errorMsg: LocalizedText, throwable: Throwable) : this(
        null,
        errorMsg,
        (throwable as? ApiRepositoryException)?.userMessage
            ?: (throwable as? RepositoryException)?.payload
            ?: LocalizedText.fromText(ErrorHandlerHolder.messageOf(throwable).orEmpty())
    )
}
