/*
 * Models a finished order for serialization: its master id, total price as text, optional payment
 * instructions, PIN, share URL, hash and card status, and an AppAction for its detail.
 */
package cz.pridador.base.lib.order.finished.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * This is a plain class rather than a data class, so equals compares references, unlike Bank.
 */
@Serializable
class FinishedOrder(
    val masterOrderId: Long,
    val instructionsForPayment: PaymentInstructions?,
    val pin: String?,
    val shareFcbUrl: String?,
    val hash: String?,
    val showAop: Boolean,
    val totalPrice: String,
    val cardPaymentStatus: Int?,
    val orderDetail: AppAction
)
