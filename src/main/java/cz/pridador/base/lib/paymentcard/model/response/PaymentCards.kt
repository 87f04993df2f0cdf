/*
 * Serializable payload listing payment cards together with an action for adding a new card.
 */
package cz.pridador.base.lib.paymentcard.model.response

import cz.pridador.base.paymentcard.common.model.response.PaymentCard
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Satisfies SelfEntity by overriding self as a constructor property.
 */
@Serializable
data class PaymentCards(
    val cards: List<PaymentCard>,
    val newCard: AppAction,
    override val self: Descriptor
) : SelfEntity
