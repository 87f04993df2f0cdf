/*
 * Serializable sealed set of four argument variants, each carrying either an order id, paired with
 * a hash or a new-order flag, or a Form.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.form.model.data.Form
import kotlinx.serialization.Serializable

@Serializable
sealed class OrderArgs {

    @Serializable
    data class WithOrderIdAndHash(
        val orderId: String,
        val hash: String,
    ) : OrderArgs()

    @Serializable
    data class WithOrderId(
        val orderId: String,
        val isNewOrder: Boolean,
    ) : OrderArgs()

    @Serializable
    data class WithForm(
        val form: Form,
    ) : OrderArgs()

    /**
     * Holds the same single Form as WithForm and differs from it only by its type.
     */
    @Serializable
    data class AnonymousWithForm(
        val form: Form,
    ) : OrderArgs()
}
