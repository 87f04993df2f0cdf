/*
 * Holds a reservation's expiry state and optional call-to-action, built from its response with the
 * call-to-action converted to formatted text.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import textformat.toTextFormat

import app.richtext.TextFormat

import cz.pridador.base.lib.order.complaint.model.common.response.ReservationDetail as ReservationDetailResponse

data class ReservationDetail(
    val hasReservationExpired: Boolean,
    val reservationExpiration: String?,
    val callToAction: TextFormat?,
) {
    constructor(response: ReservationDetailResponse) : this(
        hasReservationExpired = response.hasReservationExpired,
        reservationExpiration = response.reservationExpiration,
        callToAction = response.callToAction?.let { toTextFormat(it) }
    )
}
