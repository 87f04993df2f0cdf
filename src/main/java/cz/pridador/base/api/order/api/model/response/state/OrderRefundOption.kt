/*
 * Serializable refund choice with a required name; description, promo label and both click actions
 * may each be null.
 */
package cz.pridador.base.api.order.api.model.response.state

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class OrderRefundOption(
    val name: String,
    val description: String?,
    val onRefundClick: AppAction?,
    val promoLabel: String?,
    val onMoreInfoClick: AppAction?
)
