package cz.pridador.base.utils.repository

import app.resource.LocalizedText

/**
 * A failure of a repository call that carries a text for the user ([payload]); [message] is the
 * technical detail, if any, and is never shown.
 */
abstract class RepositoryException @JvmOverloads constructor(
    val payload: LocalizedText,
    message: String? = null,
) : Exception(message)
