/*
 * Models a saved payment method that can update a subscription. It is either a card with a masked
 * number and an icon, or any other kind.
 */
package cz.pridador.base.lib.payment.model.oblavel.data

import cz.pridador.base.utils.action.model.data.AppAction

sealed interface OblaVelStoredPaymentMethod {

    val updateSubscription: AppAction

    data class Other(
        override val updateSubscription: AppAction,
    ) : OblaVelStoredPaymentMethod

    /**
     * Only expireDate may be absent; the other card fields are required.
     */
    data class StoredCard(
        override val updateSubscription: AppAction,
        val maskedCardNumber: String,
        val expireDate: String?,
        val icon: String,
    ) : OblaVelStoredPaymentMethod
}
