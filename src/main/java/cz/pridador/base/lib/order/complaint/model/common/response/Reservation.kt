/*
 * Serializable holder of optional parcel-locker actions and an optional reservation detail, any of
 * which may be null.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class Reservation(
    val onGetParcelLockersClick: AppAction?,
    val onCreateParcelLockerReservationClick: AppAction?,
    val reservationDetail: ReservationDetail?,
)
