package account.avatar

import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatars
import cz.pridador.base.utils.form.model.data.Form

/** Loads the avatars a user can change to; ChangeAvatarsUseCase is the implementation. */
interface AvatarChangeService {
    suspend fun changeAvatars(form: Form): ChangeAvatars
}
