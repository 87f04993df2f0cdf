/*
 * Token endpoint reply with snake_case JSON keys; any field may be null, so one type can carry
 * either tokens or an error with its description.
 */
package cz.pridador.base.lib.identity.model.auth.response

import kotlinx.serialization.Serializable

@Serializable
class TokenResponse(
  val access_token: String?,
  val token_type: String?,
  val id_token: String?,
  val refresh_token: String?,
  val scope: String?,
  val error: String?,
  val error_description: String?
)
