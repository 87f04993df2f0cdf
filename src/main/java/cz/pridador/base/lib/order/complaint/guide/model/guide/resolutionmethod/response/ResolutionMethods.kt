/*
 * Holds one serializable record pairing a list of resolution method options with title and
 * subtitle text, the steps already taken, commodity text and the products involved.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.resolutionmethod.response

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideOption
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideStep
import kotlinx.serialization.Serializable

/**
 * Renaming a property changes its serialized key, and because none has a default or accepts null,
 * every key must be present and non-null when decoding.
 */
@Serializable
data class ResolutionMethods(
	val subTitle: String,
	val resolutionMethods: List<GuideOption>,
	val previousSteps: List<GuideStep>,
	val commodityInfo: String,
	val title: String,
	val commodities: List<BasicProduct>
)
