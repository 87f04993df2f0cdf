package cz.pridador.base.lib.identity.model.auth.data

import cz.pridador.base.api.user.common.api.model.UserTokens

/**
 * Outcome of a token request (login code exchange or refresh): the new tokens, or an error with
 * the server's description and, for local failures, the exception that caused it.
 */
sealed class TokenRequestResult {

  data class Success(
    val tokens: UserTokens
  ) : TokenRequestResult()

  data class Error(
    val error: ErrorType,
    val errorDescription: String?,
    val exception: Throwable?,
  ) : TokenRequestResult() {

    /**
     * Each value carries its snake_case string, as AuthorizationResult.AuthorizationErrorType
     * does: INVALID_CLIENT, INVALID_GRANT and DISABLED_USER come from the token endpoint, the
     * ID_TOKEN_* and ACCESS_TOKEN_* values from checking the returned tokens; UNKNOWN is the
     * catch-all.
     */
    enum class ErrorType(val value: String) {
      INVALID_CLIENT("invalid_client"),
      INVALID_GRANT("invalid_grant"),
      DISABLED_USER("disabled_user"),
      ID_TOKEN_INVALID_ISSUER("id_token_invalid_issuer"),
      ID_TOKEN_INVALID_SIGNATURE("id_token_invalid_signature"),
      ID_TOKEN_EXPIRED("id_token_expired"),
      ID_TOKEN_ISSUED_AT_INVALID("id_token_issued_at_invalid"),
      ACCESS_TOKEN_INVALID_ISSUER("access_token_invalid_issuer"),
      ACCESS_TOKEN_INVALID_SIGNATURE("access_token_invalid_signature"),
      UNKNOWN("unknown")
    }
  }
}
