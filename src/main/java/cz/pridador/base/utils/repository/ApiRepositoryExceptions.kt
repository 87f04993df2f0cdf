package cz.pridador.base.utils.repository

import app.resource.LocalizedText

/**
 * The [ApiRepositoryException] for an HTTP error status: the subtype names the failure kind, the
 * server's [message] is the text for the user, and the request [url] is kept as the debug message.
 * Statuses without a subtype of their own become [ApiRepositoryException.UnspecifiedServerError].
 */
fun createApiRepositoryException(statusCode: Int, message: String, url: String): ApiRepositoryException {
    val text = LocalizedText.raw(message)
    return when (statusCode) {
        400 -> ApiRepositoryException.BadRequest(text, text, url)
        401 -> ApiRepositoryException.Unauthorized(text, text, url)
        403 -> ApiRepositoryException.Forbidden(text, text, url)
        404 -> ApiRepositoryException.NotFound(text, text, url)
        414 -> ApiRepositoryException.RequestUriTooLong(text, text, url)
        // Too many requests always shows the server-down text; only the URL is kept.
        429 -> ApiRepositoryException.TooManyRequests(url)
        500 -> ApiRepositoryException.InternalServerError(text, text, url)
        else -> ApiRepositoryException.UnspecifiedServerError(text, text, url)
    }
}
