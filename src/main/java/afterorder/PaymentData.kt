package afterorder

import cz.pridador.base.lib.payment.model.afterorder.data.PaymentHeader
import cz.pridador.base.paymentcard.common.model.data.CostEstimate

/**
 * Only actionButtonEnabled has a default, true. A null costEstimate or additionalMessage means
 * that part is absent.
 */
internal data class Data(
        val actionButtonEnabled: Boolean = true,
        val header: PaymentHeader,
        val payments: List<Any>,
        val costEstimate: CostEstimate?,
        val additionalMessage: String?,
    )
