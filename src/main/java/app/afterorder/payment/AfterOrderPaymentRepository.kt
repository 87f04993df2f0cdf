package app.afterorder.payment

import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentInfo
import cz.pridador.base.lib.payment.model.afterorder.data.AfterOrderPaymentResult

/** Payment methods offered after an order and the submit of the chosen one; AfterOrderPaymentRepositoryImpl is the implementation. */
interface AfterOrderPaymentRepository {
    suspend fun fetchAfterOrderPayments(orderNumber: String, customerId: String): AfterOrderPaymentInfo

    suspend fun submitAfterOrderPayment(
        orderNumber: String,
        customerId: String,
        idPayment: Int,
        idContract: Int?,
    ): AfterOrderPaymentResult
}
