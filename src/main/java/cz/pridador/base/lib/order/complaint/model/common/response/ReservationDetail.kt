/*
 * Serializable reservation state: an expiry flag, the expiration as an unparsed String and an
 * optional formatted call to action.
 */
package cz.pridador.base.lib.order.complaint.model.common.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
class ReservationDetail(
    val hasReservationExpired: Boolean,
    val reservationExpiration: String,
    val callToAction: TextToBeFormatted?,
)
