/*
 * AuthCommandResult that carries a callback's AuthUri.
 */
package auth.callback

import app.dispatch.AuthUri

data class CallbackUrl(
    val url: AuthUri
) : AuthCommandResult
