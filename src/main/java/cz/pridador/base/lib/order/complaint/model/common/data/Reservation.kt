/*
 * Maps a reservation response into app-level data: both click actions go through the action
 * mapper, and the detail goes through its own response constructor.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import appaction.ActionMapper

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.order.complaint.model.common.response.Reservation as ReservationResponse

data class Reservation(
    val onGetParcelLockersClick: AppAction?,
    val onCreateParcelLockerReservationClick: AppAction?,
    val reservationDetail: ReservationDetail?,
) {
    /**
     * Each field is mapped only when present, and a null in the response stays null here.
     */
    constructor(response: ReservationResponse) : this(
        onGetParcelLockersClick = response.onGetParcelLockersClick?.let { ActionMapper.toAppAction(it) },
        onCreateParcelLockerReservationClick = response.onCreateParcelLockerReservationClick?.let { ActionMapper.toAppAction(it) },
        reservationDetail = response.reservationDetail?.let { ReservationDetail(it) }
    )
}
