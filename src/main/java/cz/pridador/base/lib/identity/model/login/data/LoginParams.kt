/*
 * Serializable login settings: an optional URI, the login type, and cancellable and account-switch
 * flags.
 */
package cz.pridador.base.lib.identity.model.login.data

import cz.pridador.base.api.identity.navigation.model.LoginType

import kotlinx.serialization.Serializable

@Serializable
data class LoginParams(
    val loginUri: String?,
    val loginType: LoginType,
    val isCancellable: Boolean,
    val switchAccount: Boolean,
) {
    companion object {
        /**
         * Constant name string kept in the companion, so it is not one of the serialized fields.
         */
        const val TAG = "LoginParams"
    }
}
