/*
 * Serializable guide response that combines text fields, a list of BasicProduct commodities, a
 * list of Gift entries and one AppAction.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.gift.response

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideStep
import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only previousSteps has a default, so input may leave it out and it decodes as null; every other
 * field must be present.
 */
@Serializable
data class Gifts(
	val commodityInfo: String,
	val title: String,
	val subTitle: String,
	val commodities: List<BasicProduct>,
	val onActionClick: AppAction,
    val previousSteps: List<GuideStep>? = null,
	val gifts: List<Gift>,
)
