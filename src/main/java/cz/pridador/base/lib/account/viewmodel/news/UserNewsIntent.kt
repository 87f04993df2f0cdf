/*
 * Requests the user news screen sends to NewsViewModel, which filters each subtype out of one
 * shared flow into its own branch.
 */
package cz.pridador.base.lib.account.viewmodel.news

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import app.mvi.Request

sealed class UserNewsIntent : Request {
    object OnReloadClicked : UserNewsIntent()
    data class OnViewInitialized(val form: Form) : UserNewsIntent()
    object OnToolbarArrowClicked : UserNewsIntent()
    /**
     * Holds the old value and the wanted state; the view model saves value copied with newValue.
     */
    data class OnValueChanged(
        val value: Value.BooleanValue,
        val newValue: Boolean,
    ) : UserNewsIntent()
    data class OnPrivacyPolicyClicked(val action: AppAction) : UserNewsIntent()
}
