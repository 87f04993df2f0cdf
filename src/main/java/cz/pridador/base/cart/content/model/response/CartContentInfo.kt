/*
 * Serializable cart response with delivery group names, optional payment details, the amount to
 * pay and the order id, extending BaseResponse.
 */
package cz.pridador.base.cart.content.model.response

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.cart.common.model.response.PaymentInfo
import kotlinx.serialization.Serializable

@Serializable
public class CartContentInfo(
    public val deliveriesInfo: List<DeliveryGroupInfo>?,
    public val paymentInfo: PaymentInfo?,
    public val pricePayAmt: Float,
    public val orderId: Int,
) : BaseResponse() {

    /**
     * Each delivery group carries only its name, which may be null.
     */
    @Serializable
    public class DeliveryGroupInfo(
        public val deliveryName: String?,
    )
}
