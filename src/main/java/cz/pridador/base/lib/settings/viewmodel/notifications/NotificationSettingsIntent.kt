/*
 * Requests the notification settings screen sends to its view model: a switch click with its menu
 * switch, the toolbar arrow, and view initialization.
 */
package cz.pridador.base.lib.settings.viewmodel.notifications

import cz.pridador.base.api.menu.api.model.data.MenuItem
import app.mvi.Request

internal sealed class NotificationSettingsIntent : Request {
    data class OnSwitchClicked(val switch: MenuItem.Switch) : NotificationSettingsIntent()
    object OnToolbarArrowClicked : NotificationSettingsIntent()
    object OnViewInitialized : NotificationSettingsIntent()
}
