/*
 * Converts the network response for an order's delivery and payment step into a domain model,
 * handing most nested response parts to the matching domain type's constructor and turning the
 * complementary utility into an AppAction. Absent lists become empty lists and absent single parts
 * become null, so callers check for emptiness or null instead of missing response fields.
 */
package cz.pridador.base.lib.deliverypayment.model.data.info

import appaction.toAppAction
import app.cache.KeyedItemList
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.lib.cart.common.model.data.PaymentInfo
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanInfo
import cz.pridador.base.utils.action.model.data.AppAction
import app.cache.toKeyedItemList

/**
 * Add-info entries are kept as a KeyedItemList built from the mapped list. mainPaymentCardId keeps
 * only the id of the response's main card and is null when that card is absent.
 */
data class OrderInfo(
    val addInfoList: KeyedItemList<CartAddInfo>,
    val deliveryInfoList: List<DeliveryInfo>,
    val paymentInfo: PaymentInfo?,
    val calmeVanInfo: CalmeVanInfo?,
    val deliveryOptionList: List<DeliveryOption>,
    val orderComplementaryUtility: AppAction?,
    val mainPaymentCardId:Int?,
) {
    /**
     * Only deliveryOptions is mapped without a null check; calmeVanInfo stays null unless the
     * subscription options carry at least one action, so an empty action list hides it.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.info.OrderInfo) : this(
        addInfoList = response.add_info?.types?.map(::CartAddInfo).orEmpty().toKeyedItemList(),
        deliveryInfoList = response.deliveriesInfo?.map(::DeliveryInfo).orEmpty(),
        paymentInfo = response.paymentInfo?.let(::PaymentInfo),
        calmeVanInfo = response.calmeVanSubscriptionOptions?.takeIf { !it.actions.isNullOrEmpty() }?.let(::CalmeVanInfo),
        deliveryOptionList = response.deliveryOptions.map(::DeliveryOption),
        orderComplementaryUtility = response.orderComplementaryUtility?.let(::toAppAction),
        mainPaymentCardId = response.mainCard?.id,
    )
}
