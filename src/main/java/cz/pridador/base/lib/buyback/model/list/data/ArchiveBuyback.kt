/*
 * Holds one finished buyback for the archive list, built from its response counterpart by the
 * secondary constructor. The created date becomes an Instant, and the actions become AppAction.
 */
package cz.pridador.base.lib.buyback.model.list.data

import appaction.toAppAction
import cz.pridador.base.lib.buyback.model.list.response.ArchiveBuyback as ArchiveBuybackResponse
import cz.pridador.base.utils.action.model.data.AppAction
import dateconversion.toDateInstant
import kotlinx.datetime.Instant

data class ArchiveBuyback(
    val createdDate: Instant,
    val onBuybackDetailClick: AppAction,
    val formattedPrice: String,
    val state: String,
    val onBuybackCheckClick: AppAction?,
    val onBuybackInvoiceClick: AppAction?,
    val product: BuybackProduct,
) {

    /**
     * The check and invoice actions are mapped only when present, so an archive item may have
     * neither.
     */
    constructor(
        response: ArchiveBuybackResponse,
    ) : this(
        createdDate = response.createdDate.toDateInstant(),
        onBuybackDetailClick = response.onBuyoutDetailClick.toAppAction(),
        formattedPrice = response.formattedPrice,
        state = response.state,
        onBuybackCheckClick = response.onBuyoutCheckClick?.toAppAction(),
        onBuybackInvoiceClick = response.onBuyoutInvoiceClick?.toAppAction(),
        product = BuybackProduct(response.commodity),
    )
}
