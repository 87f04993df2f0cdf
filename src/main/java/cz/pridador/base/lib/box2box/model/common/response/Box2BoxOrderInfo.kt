/*
 * Carries coverage, VAT prices, dimensions and currency for an order, with every price value kept
 * as a string.
 */
package cz.pridador.base.lib.box2box.model.common.response

import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding requires every key, even the nullable
 * coverageDescription.
 */
@Serializable
class Box2BoxOrderInfo(
	val maxCoverage: String,
	val coverageTooltip: TextToBeFormatted,
	val orderValueCoverageDescription: String,
	val priceWithVat: String,
	val priceWithoutVat: String,
	val dimensions: Box2BoxDimensions,
	val totalPriceWithoutVatDescription: String,
	val totalPriceWithVatDescription: String,
	val currency: String,
	val coverageDescription: String?
)
