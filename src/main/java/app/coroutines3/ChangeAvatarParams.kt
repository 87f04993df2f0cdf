package app.coroutines3

import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar
import cz.pridador.base.utils.form.model.data.Form

/**
 * Parameters for avatar form change.
 */
data class Params(
    val form: Form,
    val selectedAvatar: ChangeAvatar
)
