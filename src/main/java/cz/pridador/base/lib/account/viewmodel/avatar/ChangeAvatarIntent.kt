/*
 * Lists the requests the avatar screen sends to ChangeAvatarViewModel: a one-time start carrying
 * its form, an avatar pick carrying the chosen item, and three plain actions with no data.
 */
package cz.pridador.base.lib.account.viewmodel.avatar

import cz.pridador.base.lib.account.model.avatar.data.ChangeAvatar
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class ChangeAvatarIntent : Request {
    data class OnViewInitialized(val form: Form) : ChangeAvatarIntent()
    data class OnAvatarClicked(val avatar: ChangeAvatar) : ChangeAvatarIntent()
    object OnSaveClicked : ChangeAvatarIntent()
    object OnReloadClicked : ChangeAvatarIntent()
    object OnSheetClosed : ChangeAvatarIntent()
}
