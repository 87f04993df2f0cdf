/*
 * Holds the values needed to make one token request: the grant type, client credentials, and the
 * optional code, refresh token, verifier, scope, parameters and headers.
 */
package cz.pridador.base.lib.identity.model.auth.request

import app.dispatch.AuthUri

/**
 * Fields the chosen grant type does not use stay null; both extra maps default to null.
 */
data class TokenRequest(
  val grantType: String,
  val authorizationCode: String?,
  val redirectUrl: AuthUri?,
  val clientId: String,
  val clientSecret: String?,
  val scope: String?,
  val refreshToken: String?,
  val codeVerifier: String?,
  val additionalParameters: Map<String, String?>? = null,
  val additionalHeaders: Map<String, String?>? = null
)
