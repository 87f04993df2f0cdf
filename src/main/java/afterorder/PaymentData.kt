/*
 * Carries the loaded after-order payment content: header, payment methods, an optional cost
 * estimate and message, and whether the action button is enabled.
 */
package afterorder

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentMethod
import cz.pridador.base.lib.payment.model.afterorder.data.PaymentHeader
import cz.pridador.base.paymentcard.common.model.data.CostEstimate

/**
 * Because the defaulted actionButtonEnabled comes first, positional calls without it resolve to
 * the four-argument secondary constructor, which fixes it at true.
 */
internal data class Data(
        val actionButtonEnabled: Boolean = true,
        val header: PaymentHeader,
        val payments: List<AfterOrderPaymentMethod>,
        val costEstimate: CostEstimate?,
        val additionalMessage: String?,
    ) {
        /** The loaded content with the action button enabled, as the payment loaders build it. */
        constructor(
            header: PaymentHeader,
            payments: List<AfterOrderPaymentMethod>,
            costEstimate: CostEstimate?,
            additionalMessage: String?,
        ) : this(true, header, payments, costEstimate, additionalMessage)
    }
