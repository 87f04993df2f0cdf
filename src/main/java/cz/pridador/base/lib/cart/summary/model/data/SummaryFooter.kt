/*
 * Holds what a cart summary footer shows: payment info, prices, and optional installment details
 * and regulatory terms as formatted text.
 */
package cz.pridador.base.lib.cart.summary.model.data

import cz.pridador.base.api.cart.content.api.model.data.CartContentPrices
import cz.pridador.base.api.cart.content.api.model.data.InstallmentsOrderInformation
import cz.pridador.base.lib.cart.common.model.data.PaymentInfo
import app.richtext.TextFormat

/**
 * visible defaults to false, so the footer stays hidden unless a caller sets it.
 */
data class SummaryFooter(
    val visible: Boolean = false,
    val paymentInfo: PaymentInfo,
    val prices: CartContentPrices,
    val installmentInfo: InstallmentsOrderInformation?,
    val regulatoryAndOperationalTerms: List<TextFormat>?,
)
