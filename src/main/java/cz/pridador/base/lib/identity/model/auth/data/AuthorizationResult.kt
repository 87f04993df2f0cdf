/*
 * Models the outcomes of an authorization request: an issued code with the data that goes with it,
 * a cancellation, a deferred side effect, or an error with a typed reason.
 */
package cz.pridador.base.lib.identity.model.auth.data

import app.dispatch.AuthUri

import cz.pridador.base.lib.identity.model.auth.request.AuthorizationRequest
import cz.pridador.base.utils.navigation.command.SideEffect

sealed class AuthorizationResult {

  /**
   * Bundles the authorization code with the redirect URL, the client credentials and the PKCE code
   * verifier.
   */
  data class Success(
    val authorizationCode: String,
    val requestRedirectUrl: AuthUri,
    val clientId: String,
    val clientSecret: String,
    val codeVerifier: String
  ) : AuthorizationResult()

  data object Cancelled : AuthorizationResult()

  data class Deferred(
    val sideEffect: SideEffect,
    val request: AuthorizationRequest
  ) : AuthorizationResult()

  /**
   * Keeps the original request. The description and the URI may each be null.
   */
  data class Error(
    val request: AuthorizationRequest,
    val error: AuthorizationErrorType,
    val errorDescription: String?,
    val errorUri: String?,
  ) : AuthorizationResult()

  /**
   * Each entry keeps its lower-case string in value. The first five entries match the OAuth 2.0
   * authorization error codes.
   */
  enum class AuthorizationErrorType(val value: String) {
    INVALID_REQUEST("invalid_request"),
    ACCESS_DENIED("access_denied"),
    UNAUTHORIZED_CLIENT("unauthorized_client"),
    UNSUPPORTED_RESPONSE_TYPE("unsupported_response_type"),
    INVALID_SCOPE("invalid_scope"),
    STATE_MISMATCH("state_mismatch"),
    MISSING_AUTHORIZATION_CODE("missing_authorization_code"),
    UNKNOWN("unknown")
  }
}
