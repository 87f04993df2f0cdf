/*
 * Serializable model of one delivery option: its name, two app actions, an enabled flag and an
 * integer color type, with optional description and promo label.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryMethod(
    val name: String,
    val description: String? = null,
    val onActionClick: AppAction,
    val promoLabel: String? = null,
    val isEnabled: Boolean,
    val colorType: Int,
    val getDataAction: AppAction,
)
