/*
 * Declares the user requests that the transport services sheet's view model handles. They form a
 * closed set of Request subtypes, so the view model's transform can split one intent stream by
 * type with filterIsInstance.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.transportServices

import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import app.mvi.Request
import navigation.reference.NavigationReference

internal sealed class TransportServicesInfoIntent : Request {

    /**
     * The view model keeps these params and reuses them for retry, finish and sheet-close.
     */
    data class OnViewInitialized(val params: TransportServicesParams) : TransportServicesInfoIntent()

    data class OnConditionsClicked(val navigationReference: NavigationReference) : TransportServicesInfoIntent()

    data object OnConditionsToggle : TransportServicesInfoIntent()

    data object OnFinishClicked : TransportServicesInfoIntent()

    object OnRetryClicked : TransportServicesInfoIntent()

    object OnSheetClosed : TransportServicesInfoIntent()
}
