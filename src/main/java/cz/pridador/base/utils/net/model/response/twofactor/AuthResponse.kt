/*
 * Serializable pair of access and refresh tokens from a two-factor response.
 */
package cz.pridador.base.utils.net.model.response.twofactor

import kotlinx.serialization.Serializable

@Serializable
class AuthResponse(val accessToken: String, val refreshToken: String)
