/*
 * Serializable response for an active checkout: its title and click action.
 */
package cz.pridador.base.api.order.api.model.response.checkout

import cz.pridador.base.utils.action.model.response.AppAction

import kotlinx.serialization.Serializable

@Serializable
data class ActiveCheckout(
    val title: String,
    val onCheckoutClick: AppAction
)
