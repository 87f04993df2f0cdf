/*
 * Pairs an order's info with an optional preview, which is either fully loaded preview data or a
 * placeholder that carries only the preview id.
 */
package cz.pridador.base.lib.order.finished.model.data

import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentFormatted
import cz.pridador.base.utils.action.model.data.AppAction
import ED.H_2
import ID.d_2

data class FinishedOrderMerged(
    val orderInfo: OrderInfo,
    val orderPreview: OrderPreview?,
) {
    data class OrderInfo(
        val orderDetail: AppAction,
        val title: H_2,
        val orderId: String,
        val instructionsText: String?,
        val shareUrl: String?,
    )

    /**
     * Sealed, so a when over a preview must handle exactly Data and Loading, and both expose id,
     * so either state can be matched by id.
     */
    sealed class OrderPreview {

        abstract val id: String

        /**
         * isLocked is always set, while state description, transfer payment and both actions may
         * each be null.
         */
        data class Data(
            val title: String,
            override val id: String,
            val stateTitle: String,
            val orderStateDescription: d_2?,
            val phase: Phase,
            val transferPayment: TransferPaymentFormatted?,
            val paymentAction: AppAction?,
            val selfAction: AppAction?,
            val isLocked: Boolean,
        ) : OrderPreview()

        data class Loading(
            override val id: String,
        ) : OrderPreview()
    }
}
