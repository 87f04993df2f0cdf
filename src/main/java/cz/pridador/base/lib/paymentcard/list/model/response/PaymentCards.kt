/*
 * Serializable response carrying a list of PaymentCard entries, an AppAction for a new card, and
 * the Descriptor that SelfEntity requires.
 */
package cz.pridador.base.lib.paymentcard.list.model.response

import cz.pridador.base.paymentcard.common.model.response.PaymentCard
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * None of these properties has a default, so kotlinx.serialization rejects input that lacks any of
 * them.
 */
@Serializable
data class PaymentCards(
    val cards: List<PaymentCard>,
    val newCard: AppAction,
    override val self: Descriptor,
) : SelfEntity
