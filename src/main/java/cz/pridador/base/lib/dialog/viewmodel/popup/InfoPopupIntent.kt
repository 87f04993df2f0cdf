/*
 * Closed set of events the info popup's view model reacts to, from view lifecycle and button
 * clicks.
 */
package cz.pridador.base.lib.dialog.viewmodel.popup

import app.mvi.Request
import navigation.reference.NavigationReference

internal sealed class InfoPopupIntent: Request {
    object OnViewInitialized: InfoPopupIntent()
    object OnOkClicked: InfoPopupIntent()
    object OnDismissClicked: InfoPopupIntent()
    /**
     * Only custom and navigation clicks carry data, identifying their target.
     */
    data class OnCustomClicked(
        val buttonId: Int,
    ): InfoPopupIntent()
    data class OnNavigationClicked(
        val navigationReference: NavigationReference,
    ): InfoPopupIntent()
}
