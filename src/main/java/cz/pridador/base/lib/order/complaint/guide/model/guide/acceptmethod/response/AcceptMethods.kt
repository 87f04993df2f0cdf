/*
 * Response model listing accept method options with a title, commodity text and products.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.acceptmethod.response

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideOption
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires all four in decoded input.
 */
@Serializable
data class AcceptMethods(
    val acceptMethodTypes: List<GuideOption>,
    val commodityInfo: String,
    val title: String,
    val commodities: List<BasicProduct>
)
