/*
 * Describes an authorization server's discovery document, decoded with kotlinx.serialization, so
 * the snake_case property names are the JSON keys themselves.
 */
package cz.pridador.base.lib.identity.model.auth.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so by default decoding requires every key to be present; the nullable
 * properties also accept a JSON null.
 */
@Serializable
class AuthServiceDiscovery constructor(
  val issuer: String,
  val authorization_endpoint: String,
  val token_endpoint: String,
  val jwks_uri: String,
  val end_session_endpoint: String?,
  val userinfo_endpoint: String?,
  val registration_endpoint: String?,
  val scopes_supported: List<String>?,
  val response_types_supported: List<String>,
  val response_modes_supported: List<String>?,
  val grant_types_supported: List<String>?,
  val subject_types_supported: List<String>,
  val id_token_signing_alg_values_supported: List<String>
)
