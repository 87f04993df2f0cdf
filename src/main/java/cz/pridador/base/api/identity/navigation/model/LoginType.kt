/*
 * Models the sign-in method as a serializable sealed hierarchy, so a choice and the data it needs
 * can be encoded together.
 */
package cz.pridador.base.api.identity.navigation.model

import kotlinx.serialization.Serializable

@Serializable
sealed class LoginType {
    @Serializable
    object AuthorizationCode : LoginType()

    @Serializable
    data class Social(val socialLoginType: SocialLoginType) : LoginType()

    @Serializable
    data class Federated(val additionalParams: HashMap<String, String>) : LoginType()

    @Serializable
    data class Password(val username: String, val password: String) : LoginType()
}
