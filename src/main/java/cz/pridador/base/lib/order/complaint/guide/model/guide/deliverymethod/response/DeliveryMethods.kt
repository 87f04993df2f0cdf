/*
 * Bundles the delivery options with the earlier guide steps, a title, commodity text and the
 * product list into one serializable response.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.response

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideStep
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization fails decoding when any key is missing.
 */
@Serializable
data class DeliveryMethods(val deliveryMethods: List<DeliveryMethod>,
                           val previousSteps: List<GuideStep>,
                           val commodityInfo: String,
                           val title: String,
                           val commodities: List<BasicProduct>,)
