/*
 * Serializable password-change request carrying the old password, the new password twice, and a
 * nullable smsId and smsCode, which can be sent as null.
 */
package cz.pridador.base.lib.account.model.changepassword.request

import kotlinx.serialization.Serializable

@Serializable
data class ChangePassword(
    val oldPassword: String,
    val password1: String,
    val password2: String,
    val smsId: Int?,
    val smsCode: String?
)
