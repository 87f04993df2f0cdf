/*
 * Serializable response pairing a list of ChangeAvatar entries with the Form stored as
 * changeUserAvatarForm.
 */
package cz.pridador.base.lib.account.model.avatar.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
data class ChangeAvatars(
    val avatars: List<ChangeAvatar>,
    val changeUserAvatarForm: Form
)
