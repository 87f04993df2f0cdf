/*
 * Models one order transaction for display. Its constructor copies the text fields from the
 * response model, turns the creation instant into a local date-time and converts the invoice
 * action into an AppAction.
 */
package cz.pridador.base.lib.oblavel.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.Serializable

@Serializable
class OblaVelTransaction(
    val description: String,
    val amount: String,
    val priceWithVat: String?,
    val priceTotalWithVat: String,
    val orderState: String,
    val orderCreatedDate: LocalDateTime,
    val invoiceDownloadAction: AppAction,
) {
    /**
     * Instant.parse throws on a date string that is not an ISO instant, so one bad date fails the
     * whole conversion; the local result also depends on the device zone at the moment of the
     * call.
     */
    constructor(response: cz.pridador.base.lib.oblavel.model.response.OblaVelTransaction) : this(
        description = response.description,
        amount = response.amount,
        priceWithVat = response.priceWithVat,
        priceTotalWithVat = response.priceTotalWithVat,
        orderState = response.orderState,
        // ISO instant from the response, shown in the device's time zone
        orderCreatedDate = Instant.parse(response.orderCreatedDate).toLocalDateTime(TimeZone.currentSystemDefault()),
        invoiceDownloadAction = response.invoiceDownloadAction.toAppAction(),
    )
}
