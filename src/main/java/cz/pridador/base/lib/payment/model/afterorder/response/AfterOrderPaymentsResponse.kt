/*
 * Serializable model of a response listing payment options offered after an order, with a price to
 * pay, on top of the fields of BaseResponse.
 */
package cz.pridador.base.lib.payment.model.afterorder.response

import cz.pridador.base.api.payment.common.api.model.response.BasePaymentInfo
import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
public class AfterOrderPaymentsResponse(
    public val priceToPay: String?,
    public val payments: Array<AfterOrderPayment>?
) : BaseResponse() {

    /**
     * When a field with a default is missing from the input, id becomes 0 and the other defaulted
     * fields become null; isCsob and adyenPaymentType are the fields that BasePaymentInfo
     * requires.
     */
    @Serializable
    public class AfterOrderPayment(
        public val id: Int = 0,
        public val name: String,
        public val legend: String? = null,
        public val itemType: String? = null,
        public val img: String? = null,
        public val groupName: String? = null,
        public val group: String? = null,
        public val discountForFreeDelivery: String? = null,
        public val totalPriceForFreeDelivery: String? = null,
        override val isCsob: Boolean?,
        override val adyenPaymentType: String?
    ) : BasePaymentInfo
}
