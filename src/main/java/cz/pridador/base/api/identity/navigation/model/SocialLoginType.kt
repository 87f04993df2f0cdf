/*
 * Lists social identity providers, each paired with the fixed acr value string that selects it.
 */
package cz.pridador.base.api.identity.navigation.model

import kotlinx.serialization.Serializable

@Serializable
enum class SocialLoginType(val acrValue: String) {
    GOOGLE("idp:Google"),
    APPLE("idp:Apple"),
    MY_ID("idp:MojeId"),
    SEZNAM("idp:Seznam"),
}
