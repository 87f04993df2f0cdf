/*
 * Decoded with kotlinx.serialization into one order: its name, a status with description, the
 * action run on checkout click, and its items.
 */
package cz.pridador.base.lib.order.checkout.locker.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class ValroTecOrder(
    val orderName: String,
    val status: String,
    val statusDescription: String,
    val onCheckoutClick: AppAction,
    val items: List<ValroTecOrderItem>
)
