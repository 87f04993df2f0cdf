/*
 * Defines the three requests the delivery reservation view model reacts to: initialization with
 * its params, a cancel tap, and a tap on an app action.
 */
package cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation

import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.Request

internal sealed class DeliveryReservationIntent : Request {
    data class OnViewInitialized(val params: DeliveryReservationParams) : DeliveryReservationIntent()
    object OnCancelClicked : DeliveryReservationIntent()
    data class OnActionClick(val action: AppAction) : DeliveryReservationIntent()
}
