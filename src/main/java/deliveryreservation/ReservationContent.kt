package deliveryreservation

import app.mvi.Response
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationParams

/**
 * View state of the delivery reservation dialog: the params it was opened with, which carry the
 * reservation detail and the receiver of the result.
 */
data class ReservationContent(val data: DeliveryReservationParams) : Response
