/*
 * Serializable reservation state with an expired flag, the expiration as an unparsed string, and
 * optional call-to-action text to be formatted.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

@Serializable
public class ReservationDetail(
    public val hasReservationExpired: Boolean,
    public val reservationExpiration: String,
    public val callToAction: TextToBeFormatted?,
)
