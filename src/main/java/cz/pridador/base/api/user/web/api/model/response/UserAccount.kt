/*
 * Serializable user account holding a phone, an email and a two-factor flag.
 */
package cz.pridador.base.api.user.web.api.model.response

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class UserAccount(
    val phone: String,
    val email: String,
    @JsonNames(TWO_FACTOR_FIELD_ALIAS) val twoFactorEnabled: Boolean
) {

    companion object {
        const val PHONE_FIELD_ALIAS = "phone"
        const val EMAIL_FIELD_ALIAS = "email"
        /**
         * JsonNames lets decoding accept this key for twoFactorEnabled, while encoding still
         * writes the property name.
         */
        const val TWO_FACTOR_FIELD_ALIAS = "2faEnabled"
    }
}
