/*
 * Tells whether a refund can be offered for an order and, when it can, carries the selected refund
 * option with its confirm flag and optional account info.
 */
package cz.pridador.base.api.order.api.model.data.state

sealed class RefundViewData {
    data class Available(
        val selectedOption: OrderRefundOptionViewData,
    ) : RefundViewData()

    data object NotAvailable : RefundViewData()

    data class OrderRefundOptionViewData(
        val orderRefundOption: OrderRefundOption,
        val isConfirmVisible: Boolean = false,
        val accountInfo: RefundAccountInfo? = null,
    )
}
