package cz.pridador.base.api.user.common.api.model

/**
 * The OAuth tokens of a signed-in session. [configurationUrl] is the identity server the tokens came
 * from, so a refresh goes back to the same issuer with the same [clientId]; [idToken] is optional.
 */
data class UserTokens(
    val configurationUrl: String,
    val accessToken: String,
    val refreshToken: String,
    val idToken: String?,
    val tokenType: String,
    val clientId: String,
)
