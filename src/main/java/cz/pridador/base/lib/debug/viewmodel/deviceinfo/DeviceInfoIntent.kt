/*
 * Sealed set of three singleton UI intents without data, so a when can cover all of them.
 */
package cz.pridador.base.lib.debug.viewmodel.deviceinfo

import mvi.UiIntent

sealed class DeviceInfoIntent : UiIntent {
    object OnViewInitialized : DeviceInfoIntent()
    object OnToolbarArrowClicked : DeviceInfoIntent()
    object OnReloadClicked : DeviceInfoIntent()
}
