/*
 * Converts a reservation detail response. The expiry flag and expiration string are kept as they
 * are, and the optional call-to-action becomes formatted rich text.
 */
package cz.pridador.base.api.order.api.model.data

import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource
import app.richtext.TextFormat
import cz.pridador.base.api.order.api.model.response.ReservationDetail as ReservationDetailResponse
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult

data class ReservationDetail(
    val hasReservationExpired: Boolean,
    val reservationExpiration: String?,
    val callToAction: TextFormat?
) {
    /**
     * A null callToAction yields null. Otherwise it is parsed once into plain text and its
     * formats, and both feed the resource.
     */
    constructor(response: ReservationDetailResponse) : this(
        hasReservationExpired = response.hasReservationExpired,
        reservationExpiration = response.reservationExpiration,
        callToAction = response.callToAction?.let {
            // The resolved formats are shared by the localized text and the resource
            val (text, formats) = TextToBeFormatted(it).toFormattedTextResult()
            // The same format list goes into the localized text and the resource, so the two stay
            // consistent.
            SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
        }
    )
}
