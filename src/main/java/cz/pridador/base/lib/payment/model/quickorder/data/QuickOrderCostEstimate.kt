/*
 * Exposes a quick order's title and total price through the cost estimate texts interface.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts

internal data class QuickOrderCostEstimate(
	val title: String,
	val totalPrice: String,
) : CostEstimateInfoTexts {
	/**
	 * No fee description is ever given.
	 */
	override val feeDescription: String? = null
	override val feeDescriptionAmount: String = totalPrice
	override val feeDescriptionTitle: String = title
}
