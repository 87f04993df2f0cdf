/*
 * Requests the security settings screen sends to its view model: view initialization, a switch
 * click carrying its menu switch, the toolbar arrow, and the register, login and reload clicks.
 */
package cz.pridador.base.lib.settings.viewmodel.security

import cz.pridador.base.api.menu.api.model.data.MenuItem
import app.mvi.Request

internal sealed class SecuritySettingsIntent : Request {
    object OnViewInitialized : SecuritySettingsIntent()
    data class OnSwitchClicked(val switch: MenuItem.Switch) : SecuritySettingsIntent()
    object OnToolbarArrowClicked : SecuritySettingsIntent()
    object OnRegisterClicked : SecuritySettingsIntent()
    object OnLoginClicked : SecuritySettingsIntent()
    object OnReloadClicked : SecuritySettingsIntent()
}
