/*
 * Intents the tracking map view model reacts to; only view initialization carries data, and
 * reloads reuse those tracking params.
 */
package cz.pridador.base.lib.courier.tracking.viewmodel

import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import app.mvi.Request

sealed class CourierTrackingMapIntent : Request {
    data class OnViewInitialized(val params: CourierTrackingParams) : CourierTrackingMapIntent()
    data object OnReloadClicked : CourierTrackingMapIntent()
    data object OnClose : CourierTrackingMapIntent()
    data object OnOpenPrivacySettings : CourierTrackingMapIntent()
}
