/*
 * Serializable pairing of a reservation detail with a CollectorScope<Unit> result receiver, passed
 * as one value.
 */
package cz.pridador.base.api.delivery.personal.navigation.model.data

import app.marker3.CollectorScope
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryReservationParams(
    val reservationDetail: DeliveryReservationDetail,
    val resultReceiver: CollectorScope<Unit>
)
