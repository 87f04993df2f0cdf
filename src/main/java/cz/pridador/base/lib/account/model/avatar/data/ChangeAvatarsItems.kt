/*
 * Pairs avatar options with the form used to change the avatar.
 */
package cz.pridador.base.lib.account.model.avatar.data

import cz.pridador.base.utils.form.model.data.Form

data class ChangeAvatarsItems(
    val avatars: List<ChangeAvatar>,
    val changeUserAvatarForm: Form
)
