package cz.pridador.base.api.user.common.api.model

/**
 * Failure of a request that needs a signed-in user; [UnauthorizedException] means the user is not
 * signed in (or the session has ended).
 */
sealed class AuthorizationException(message: String? = null) : Exception(message) {

    class UnauthorizedException(message: String? = null) : AuthorizationException(message)
}
