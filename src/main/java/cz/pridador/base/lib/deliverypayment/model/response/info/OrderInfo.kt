/*
 * Holds order details for the delivery and payment step as a serializable response extending
 * BaseResponse: delivery options, plus nullable extra info, delivery and payment info, a
 * subscription option, an app action and a main card.
 */
package cz.pridador.base.lib.deliverypayment.model.response.info

import cz.pridador.base.api.serverconfig.api.model.BaseResponse
import cz.pridador.base.lib.cart.common.model.response.PaymentInfo
import cz.pridador.base.lib.deliverypayment.model.response.calmevan.CalmeVanInfo
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key must be present; only
 * deliveryOptions must be non-null. Keys match property names, so the JSON key for add_info is
 * "add_info".
 */
@Serializable
data class OrderInfo(
    val add_info: AddInfo?,
    val deliveryOptions: List<DeliveryOption>,
    val deliveriesInfo: List<DeliveryInfo>?,
    val paymentInfo: PaymentInfo?,
    val calmeVanSubscriptionOptions: CalmeVanInfo?,
    val orderComplementaryUtility: AppAction?,
    val mainCard: MainPaymentCard?,
) : BaseResponse()
