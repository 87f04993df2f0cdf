/*
 * Holds one order awaiting confirmation in display form. The secondary constructor builds it from
 * the response: it copies the identifiers and amount, moves the order date into local time and
 * turns the contact text into a formatted resource.
 */
package cz.pridador.base.lib.b2b.model.confirm.data

import cz.pridador.base.lib.b2b.model.confirm.response.ConfirmOrder as ConfirmOrderResponse
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.LocalDateTime
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import textformat.formatted
import textformat.toFormattedTextResult
import kotlinx.datetime.Instant
import app.resource.LocalizedText
import app.richtext.SingleFormattedTextResource

data class ConfirmOrder(
    val documentId: String,
    val orderNumber: String,
    val invoiceNumber: String,
    val orderDate: LocalDateTime,
    val price: String,
    val productImageUrls: List<String>?,
    val contactUs: SingleFormattedTextResource,
    val isSelected: Boolean
) {
    /**
     * Instant.parse throws on a date that is not an ISO-8601 instant. The date is shown in the
     * device's current time zone, and every order starts out selected.
     */
    constructor(
        response: ConfirmOrderResponse
    ) : this(
        documentId = response.documentId.toString(),
        orderNumber = response.orderNumber,
        invoiceNumber = response.invoiceNumber,
        orderDate = Instant.parse(response.orderDate).toLocalDateTime(TimeZone.currentSystemDefault()),
        price = response.amount,
        productImageUrls = response.productImages,
        contactUs = TextToBeFormatted(response.contactUs).let { source ->
            val (text, formats) = source.toFormattedTextResult()
            // The same formats feed both the localized text and the resource.
            SingleFormattedTextResource(LocalizedText.formatted(text, formats), formats, false)
        },
        isSelected = true
    )
}
