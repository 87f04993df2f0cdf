package cz.pridador.base.lib.order.complaint.model.common.data

import N5.I5_2

import aA.d_2

import cz.pridador.base.lib.order.complaint.model.common.response.ReservationDetail as ReservationDetailResponse

/**
 * reservationExpiration is copied as the raw response string, unparsed.
 */
data class ReservationDetail(
    val hasReservationExpired: Boolean,
    val reservationExpiration: String?,
    val callToAction: d_2?,
) {
    /**
     * Only callToAction is converted; a null one stays null.
     */
    constructor(response: ReservationDetailResponse) : this(
        hasReservationExpired = response.hasReservationExpired,
        reservationExpiration = response.reservationExpiration,
        callToAction = response.callToAction?.let { I5_2.b(it) }
    )
}
