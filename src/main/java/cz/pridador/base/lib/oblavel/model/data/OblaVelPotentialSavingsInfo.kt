/*
 * Holds savings info copied field by field from the response model. Vocative is the only nullable
 * field, and each price comes both as an Int and as a preformatted string.
 */
package cz.pridador.base.lib.oblavel.model.data

import cz.pridador.base.lib.oblavel.model.response.OblaVelPotentialSavingsInfo as OblaVelPotentialSavingsInfoRsp

data class OblaVelPotentialSavingsInfo
(
	val vocative: String?,
	val priceDiffWithCurrency: String,
	val calmeVanPrice: Int,
	val formatedCalmeVanPrice: String,
	val totalDeliveryPrice: Int,
	val formatedTotalDeliveryPrice: String
)
{
	constructor(
		rsp: OblaVelPotentialSavingsInfoRsp
	): this(
		rsp.vocative,
		rsp.priceDiffWithCurrency,
		rsp.calmeVanPrice,
		rsp.formatedCalmeVanPrice,
		rsp.totalDeliveryPrice,
		rsp.formatedTotalDeliveryPrice
	)
}
