package cz.pridador.base.utils.repository

import app.resource.LocalizedText

/**
 * A failure the server or the app reports with a text for the user ([payload]). [debugMessage] is
 * the technical detail, kept as the exception's message; the subclasses (login required, session
 * expired, silent failure...) each fix their own text.
 */
open class AlzaApiException @JvmOverloads constructor(
    payload: LocalizedText,
    val debugMessage: String? = null,
) : RepositoryException(payload, debugMessage)
