/*
 * Serializable response that pairs a document number with an AppAction giving the checkout state
 * to restore.
 */
package cz.pridador.base.lib.order.checkout.locker.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class ValroTecRestoreCheckout(
    val documentNumber: String,
    val state: AppAction
)
