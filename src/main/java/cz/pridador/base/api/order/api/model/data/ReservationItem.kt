/*
 * Groups a Reservation with an optional localized title and an optional formatted description, so
 * they can be shown as one item.
 */
package cz.pridador.base.api.order.api.model.data

import app.resource.LocalizedText
import app.richtext.TextFormat

data class ReservationItem(
    val reservation: Reservation,
    val reservationTitle: LocalizedText?,
    val reservationDescription: TextFormat?
)
