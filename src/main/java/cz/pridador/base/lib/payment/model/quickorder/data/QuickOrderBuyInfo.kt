/*
 * Holds the order count and its allowed bounds.
 */
package cz.pridador.base.lib.payment.model.quickorder.data

internal data class QuickOrderBuyInfo(
	val count: Int,
	val maxCount: Int,
	val minCount: Int,
) {

	/**
	 * Absent bounds default to 1 and Int.MAX_VALUE.
	 */
	constructor(response: cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderBuyInfo) : this(
		count = response.count,
		maxCount = response.maxCount ?: Int.MAX_VALUE,
		minCount = response.minCount ?: 1,
	)
}
