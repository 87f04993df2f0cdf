/*
 * Holds the delivery-and-payment screen state as one immutable snapshot: the option lists, the
 * payment-selected flag, tips, the price and whether checkout may continue. The last two flags
 * have defaults, so callers may leave them out.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group.item

import androidx.compose.runtime.Immutable
import app.cache.KeyedItemList
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanInfo
import cz.pridador.base.lib.deliverypayment.model.data.info.DeliveryPaymentTip
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import app.resource.LocalizedText

/**
 * Marked immutable so Compose may skip recomposing when an equal snapshot arrives; addInfo is
 * star-projected, so its element type is unknown here.
 */
@Immutable
data class DeliveryPaymentItems(
    val addInfo: KeyedItemList<*>,
    val calmeVanInfo: CalmeVanInfo?,
    val deliveryOption: List<DeliveryOptionItem>,
    val deliveryGroups: List<DeliveryGroupItem>,
    val payments: List<PaymentItem>,
    val utilities: List<OrderComplementaryUtility>,
    val price: LocalizedText,
    val isPaymentSelected: Boolean,
    val deliveryTip: DeliveryPaymentTip?,
    val paymentTip: DeliveryPaymentTip?,
    val canContinue: Boolean,
    val isShowMorePaymentsVisible: Boolean = true,
    val isCalmeVanCollapsed: Boolean = false,
) {

    companion object {

        const val COLLAPSED_PAYMENT_ITEMS_COUNT = 6
    }
}
