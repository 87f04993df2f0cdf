/*
 * Holds the order id and the payment action taken from the response once an order is created.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.utils.action.model.data.AppAction

import appaction.toAppAction

internal class QuickOrderCreated(
	val paymentAction: AppAction,
	val orderId: String,
) {
	constructor(response: cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderCreated) : this(
		paymentAction = response.paymentAction.toAppAction(),
		orderId = response.orderId,
	)
}
