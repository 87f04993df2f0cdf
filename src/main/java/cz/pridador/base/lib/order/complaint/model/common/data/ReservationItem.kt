/*
 * Pairs a reservation with its localized title and optional formatted description for display.
 */
package cz.pridador.base.lib.order.complaint.model.common.data

import app.resource.LocalizedText

import app.richtext.TextFormat

data class ReservationItem(
    val reservation: Reservation,
    val reservationTitle: LocalizedText,
    val reservationDescription: TextFormat?,
)
