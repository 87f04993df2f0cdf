/*
 * Extension helpers that classify AppAuth authorization errors by numeric code, turn them into
 * JSON strings and map them to logout reason types.
 */
package cz.pridador.base.api.identity.api.model.data

import cz.pridador.base.api.identity.api.model.register.request.LogoutReason

import net.openid.appauth.AuthorizationException

import net.openid.appauth.AuthorizationException.GeneralErrors
import net.openid.appauth.AuthorizationException.AuthorizationRequestErrors

fun AuthorizationException.asJsonString(): String = toJson().toString()

/**
 * True for codes 2001 to 2003 whatever the error text, and for code 2007 only when the error is
 * exactly "disabled_user".
 */
fun AuthorizationException.isRefreshTokenFail(): Boolean {
    val refreshTokenErrorCodes = arrayOf(2001, 2002, 2003)
    return refreshTokenErrorCodes.contains(this.code) || (this.code == 2007 && this.error == "disabled_user")
}

fun AuthorizationException.isStateMismatch(): Boolean = this.code == AuthorizationRequestErrors.STATE_MISMATCH.code

fun AuthorizationException.isIdTokenValidationError(): Boolean = this.code == GeneralErrors.ID_TOKEN_VALIDATION_ERROR.code

fun AuthorizationException.isUserCanceledAuthFlow(): Boolean = this.code == GeneralErrors.USER_CANCELED_AUTH_FLOW.code

/**
 * Code 3 maps to network loss, 4, 1005 and 1006 map to server unavailable, and 2001 to 2003 map to
 * refresh failure. A 2007 "disabled_user" error falls to OTHER even though isRefreshTokenFail
 * counts it.
 */
val AuthorizationException.logoutReason: Int
    get() = when (this.code) {
        3 -> LogoutReason.Reason.NETWORK_CONNECTION_LOST.type

        4, 1005, 1006 -> LogoutReason.Reason.SERVER_UNAVAILABLE.type

        2001, 2002, 2003 -> LogoutReason.Reason.REFRESH_TOKEN_FAILURE.type

        else -> LogoutReason.Reason.OTHER.type
    }

val AuthorizationException.codeValue: Int
    get() = this.code
