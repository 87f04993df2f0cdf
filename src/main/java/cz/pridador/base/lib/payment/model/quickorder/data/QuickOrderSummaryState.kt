/*
 * Immutable summary state for a quick order. It combines display-ready text (localized title,
 * formatted total price, optional rich-text conditions) with nested product, voucher, payment and
 * delivery states, plus flags for a running action and for consent approval.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.api.cart.content.api.model.data.Consent
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import app.resource.LocalizedText
import app.richtext.TextFormat

/**
 * showVouchers is stored apart from vouchers, so callers keep the two consistent. Equality
 * compares every field, including the flags.
 */
data class QuickOrderSummaryState(
    val title: LocalizedText,
    val subtitle: String?,
    val items: List<QuickOrderProductState>,
    val showVouchers: Boolean,
    val vouchers: List<QuickOrderVoucher>,
    val paymentMethods: QuickOrderPaymentMethodState,
    val conditions: TextFormat?,
    val delivery: QuickOrderDelivery,
    val totalPrice: String,

    val actionInProgress: Boolean,
    val costEstimateInfoTexts: CostEstimateInfoTexts?,
    val cartConsents: List<Consent>?,
    val consentsApproved: Boolean,
)
