package cz.pridador.base.api.user.common.api.model

/**
 * Data of a signed-in user: the tokens of the session and the account's identity.
 */
interface Authorized : AuthShared {
    val userTokens: UserTokens
    val login: String
    val userId: Int
    val name: String
    val identification: String
}
