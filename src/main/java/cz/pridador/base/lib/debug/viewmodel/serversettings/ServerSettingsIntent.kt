/*
 * Defines the closed set of user events for the server settings screen as UiIntent types; each
 * toggle event carries the switch's new state in isEnabled.
 */
package cz.pridador.base.lib.debug.viewmodel.serversettings

import mvi.UiIntent

internal sealed class ServerSettingsIntent : UiIntent {

    /**
     * Events without a payload are singleton objects, so every send reuses one instance.
     */
    object OnViewInitialized : ServerSettingsIntent()

    object OnReloadClicked : ServerSettingsIntent()

    object OnToolbarArrowClicked : ServerSettingsIntent()

    data class OnProxyChanged(val isEnabled: Boolean) : ServerSettingsIntent()

    data class OnLongConnectionTimeoutChanged(val isEnabled: Boolean) : ServerSettingsIntent()

    data class OnLongRequestTimeoutChanged(val isEnabled: Boolean) : ServerSettingsIntent()

    data class OnLongResponseTimesChanged(val isEnabled: Boolean) : ServerSettingsIntent()
    
    data class OnLongSocketTimeoutChanged(val isEnabled: Boolean) : ServerSettingsIntent()
}
