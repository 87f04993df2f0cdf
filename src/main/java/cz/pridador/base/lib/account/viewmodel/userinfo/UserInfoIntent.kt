/*
 * Defines the closed set of events the user-info screen sends to its view model as requests.
 * Objects mark events without data, and data classes carry only what their handler needs: a field
 * key and value, an action, or optional redirect params.
 */
package cz.pridador.base.lib.account.viewmodel.userinfo

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request

sealed class UserInfoIntent : Request {
    object OnViewInitialized : UserInfoIntent()
    object OnToolbarArrowClicked : UserInfoIntent()
    object OnReloadClicked : UserInfoIntent()
    object OnSubmit : UserInfoIntent()
    /**
     * key names the form field and value holds its raw text; the view model ignores the event when
     * value is blank.
     */
    data class OnTextValueChanged(val key: String, val value: String) : UserInfoIntent()
    data class OnSectionClick(val action: AppAction) : UserInfoIntent()
    data class OnLoginClicked(val redirectParams: RedirectParams?) : UserInfoIntent()
    data class OnRegisterClicked(val redirectParams: RedirectParams?) : UserInfoIntent()
    data class OnAppActionInvoked(val action: AppAction) : UserInfoIntent()
}
