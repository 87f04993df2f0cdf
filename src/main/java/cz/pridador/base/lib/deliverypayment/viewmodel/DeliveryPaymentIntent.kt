/*
 * Lists every user action the delivery and payment screen can send as a Request, one subclass per
 * action. Actions with no data are objects, so each is a single shared instance; those with data
 * are data classes, so two intents with equal fields compare equal. Being sealed, a when over it
 * can cover all cases without an else branch.
 */
package cz.pridador.base.lib.deliverypayment.viewmodel

import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.lib.cart.common.model.data.CartAddInfo
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class DeliveryPaymentIntent : Request {
    data class OnViewInitialized(val ignoreSelected: Boolean) : DeliveryPaymentIntent()

    object OnBackClicked : DeliveryPaymentIntent()

    object OnReloadClicked : DeliveryPaymentIntent()

    data class OnShowInfoClicked(val text: TextToBeFormatted) : DeliveryPaymentIntent()

    /**
     * Legend and selection intents for a delivery carry its DeliveryGroupItem along with the
     * DeliveryItem, while OnDeliveryDeselectClicked carries only the group.
     */
    data class OnShowDeliveryLegendClicked(
        val deliveryGroupItem: DeliveryGroupItem,
        val deliveryItem: DeliveryItem
    ) : DeliveryPaymentIntent()

    data class OnShowPaymentLegendClicked(
        val paymentItem: PaymentItem
    ) : DeliveryPaymentIntent()

    data class OnCostEstimateInfoClicked(
        val costEstimateInfoTexts: CostEstimateInfoTexts
    ) : DeliveryPaymentIntent()

    data class OnSpecialPriceInfoClicked(
        val specialPrice: SpecialPrice
    ) : DeliveryPaymentIntent()

    data class OnCartAddInfoClicked(
        val cartAddInfo: CartAddInfo
    ) : DeliveryPaymentIntent()

    data class OnDeliveryClicked(
        val deliveryGroupItem: DeliveryGroupItem,
        val deliveryItem: DeliveryItem
    ) : DeliveryPaymentIntent()

    data class OnDeliveryOptionClicked(val selectedDeliveryOption: DeliveryOptionItem) :
        DeliveryPaymentIntent()

    data class OnCalmeVanClicked(val selectedCalmeVanOption: CalmeVanOption) :
        DeliveryPaymentIntent()

    object OnCalmeVanCollapseClicked : DeliveryPaymentIntent()

    data class OnDeliveryDeselectClicked(
        val deliveryGroupItem: DeliveryGroupItem
    ) : DeliveryPaymentIntent()

    data class OnPaymentClicked(val paymentItem: PaymentItem) : DeliveryPaymentIntent()

    /**
     * Identifies the card by a plain Int paymentId rather than by a PaymentItem, unlike
     * OnPaymentClicked.
     */
    data class OnChangePaymentCard(val paymentId: Int) : DeliveryPaymentIntent()

    object OnPaymentDeselectClicked : DeliveryPaymentIntent()

    object OnShowMorePaymentsClicked : DeliveryPaymentIntent()

    data class OnNavigationClicked(val navigationReference: NavigationReference) :
        DeliveryPaymentIntent()

    /**
     * Holds the raw url String with no parsing or checks, so any value the view passes arrives
     * here as is.
     */
    data class OnUrlClicked(val url: String) : DeliveryPaymentIntent()

    /**
     * Carries no data, so whatever the send step needs has to come from state the handler already
     * holds.
     */
    object OnSendDeliveryPaymentClicked : DeliveryPaymentIntent()

    data class OnUtilityClicked(val utility: OrderComplementaryUtility) : DeliveryPaymentIntent()
}
