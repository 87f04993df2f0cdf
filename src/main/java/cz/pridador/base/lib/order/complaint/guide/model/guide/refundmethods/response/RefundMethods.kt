/*
 * Holds one serializable record pairing a list of refund method options with title and subtitle
 * text, the steps already taken, commodity text and the products involved.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.refundmethods.response

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideOption
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideStep
import kotlinx.serialization.Serializable

/**
 * Each property is non-null and has no default, so decoding fails when any key is missing or null;
 * keys match the property names.
 */
@Serializable
data class RefundMethods(
	val subTitle:String,
	val refundMethods: List<GuideOption>,
	val previousSteps: List<GuideStep>,
	val commodityInfo: String,
	val title: String,
	val commodities: List<BasicProduct>
)
