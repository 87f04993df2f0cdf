/*
 * Serializable response for a parcel locker reservation, carrying two click actions, the
 * reservation detail and a warning; every field is nullable.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
public class Reservation(
    public val onGetParcelLockersClick: AppAction?,
    public val onCreateParcelLockerReservationClick: AppAction?,
    public val reservationDetail: ReservationDetail?,
    public val warningInfo: ReservationWarningInfo?
)
