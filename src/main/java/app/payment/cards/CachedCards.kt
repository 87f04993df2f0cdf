/*
 * Payment cards paired with their fetch time.
 */
package app.payment.cards

import cz.pridador.base.paymentcard.common.model.response.PaymentCard

data class CachedCards(
    val lastFetched: Long,
    val cards: List<PaymentCard>,
)
