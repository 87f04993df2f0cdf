/*
 * Defines the closed set of MviIntent messages for fast ordering: selections, clicks, reloads and
 * view initialization. Because the class is sealed, a when over FastOrderIntent can be checked for
 * exhaustiveness.
 */
package cz.pridador.base.lib.payment.viewmodel.fastorder

import mvi.MviIntent
import cz.pridador.base.api.payment.navigation.model.FastOrderParams
import cz.pridador.base.lib.payment.model.fastorder.data.FastOrderAddress
import cz.pridador.base.lib.payment.model.fastorder.data.FastOrderDelivery
import cz.pridador.base.lib.payment.model.general.PaymentMethod

sealed class FastOrderIntent : MviIntent {
    data class OnAddressClicked(val address: FastOrderAddress) : FastOrderIntent()

    data class OnDeliverySelected(val delivery: FastOrderDelivery) : FastOrderIntent()

    /**
     * Intents with no payload are singletons, so they compare by identity and one instance is
     * reused.
     */
    object OnAddAddressClicked : FastOrderIntent()

    object OnReloadClicked : FastOrderIntent()

    object OnChangeDeliveryClicked : FastOrderIntent()

    object OnCostEstimateInfoClicked : FastOrderIntent()

    object OnConfirmClicked : FastOrderIntent()

    object OnChangePaymentClicked : FastOrderIntent()

    data class OnPaymentSelected(val payment: PaymentMethod) : FastOrderIntent()

    data class OnPaymentCardClicked(val payment: PaymentMethod.CardPayment) : FastOrderIntent()

    /**
     * Carries the FastOrderParams the view was opened with.
     */
    data class OnViewInitialized(val params: FastOrderParams): FastOrderIntent()

    /**
     * Carries two plain strings with no further type checking.
     */
    data class OnInfoClicked(val name: String, val info: String) : FastOrderIntent()
}
