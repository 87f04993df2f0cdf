/*
 * Converts a parcel-locker reservation response into the domain model. Its click actions become
 * AppAction, and its detail and warning info are wrapped in their own domain classes.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.response.Reservation as ReservationResponse
import cz.pridador.base.utils.action.model.data.AppAction

data class Reservation(
    val onGetParcelLockersClick: AppAction?,
    val onCreateParcelLockerReservationClick: AppAction?,
    val reservationDetail: ReservationDetail?,
    val warningInfo: ReservationWarningInfo?
) {
    /**
     * Every field is optional. A null response field stays null instead of being converted, so
     * callers must handle any combination of absent parts.
     */
    constructor(response: ReservationResponse) : this(
        onGetParcelLockersClick = response.onGetParcelLockersClick?.toAppAction(),
        onCreateParcelLockerReservationClick = response.onCreateParcelLockerReservationClick?.toAppAction(),
        reservationDetail = response.reservationDetail?.let { ReservationDetail(it) },
        warningInfo = response.warningInfo?.let { ReservationWarningInfo(it) }
    )
}
