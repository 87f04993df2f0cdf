/*
 * Bundles order info with its delivery groups and payment options as one immutable value.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import cz.pridador.base.lib.deliverypayment.model.data.info.OrderInfo

data class DeliveryPaymentGroupsItem(
    val orderInfo: OrderInfo,
    val deliveryGroups: List<DeliveryGroupItem>,
    val payments: List<PaymentItem>,
)
