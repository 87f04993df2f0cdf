package cz.pridador.base.lib.order.complaint.model.common.data

import Xz.D_2

import aA.d_2

/**
 * Pairs a Reservation with its display title; the description may be absent.
 */
data class ReservationItem(
    val reservation: Reservation,
    val reservationTitle: D_2,
    val reservationDescription: d_2?,
)
