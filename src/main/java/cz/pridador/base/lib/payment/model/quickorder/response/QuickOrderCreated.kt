/*
 * Serializable kotlinx response pairing a created order's identifier with the action that starts
 * its payment.
 */
package cz.pridador.base.lib.payment.model.quickorder.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class QuickOrderCreated (
    val paymentAction: AppAction,
    val orderId: String,
)
