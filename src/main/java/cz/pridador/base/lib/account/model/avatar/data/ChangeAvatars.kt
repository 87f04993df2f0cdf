/*
 * Builds the avatar list and its change form from the response by converting each part through its
 * own mapper.
 */
package cz.pridador.base.lib.account.model.avatar.data

import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

data class ChangeAvatars(
    val avatars: List<ChangeAvatar>,
    val changeUserAvatarForm: Form
){
    /**
     * An empty response avatar list gives an empty list.
     */
    constructor(response: cz.pridador.base.lib.account.model.avatar.response.ChangeAvatars) : this(
        avatars = response.avatars.map { ChangeAvatar(it) },
        changeUserAvatarForm = response.changeUserAvatarForm.toForm(),
    )
}
