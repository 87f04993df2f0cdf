/*
 * Sealed set of requests the inbox view model receives: lifecycle and reload signals as data
 * objects, and value-carrying data classes for the initial form, a clicked or swiped notification,
 * and nullable redirect parameters for login and register.
 */
package cz.pridador.base.lib.inbox.viewmodel

import cz.pridador.base.api.inbox.api.model.data.InboxNotification
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import app.mvi.Request

sealed class InboxIntent : Request {

    data object OnViewPaused : InboxIntent()

    data object OnReloadClicked : InboxIntent()

    data class OnViewInitialized(
        val form: Form,
    ) : InboxIntent()

    data class OnNotificationClicked(
        val notification: InboxNotification,
    ) : InboxIntent()

    data class OnNotificationSwiped(
        val notification: InboxNotification,
    ) : InboxIntent()

    data class OnLoginClicked(
        val redirectParams: RedirectParams?,
    ) : InboxIntent()

    data class OnRegisterClicked(
        val redirectParams: RedirectParams?,
    ) : InboxIntent()
}
