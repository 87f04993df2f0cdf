/*
 * Builds the complaint guide's delivery-method step from its response, converting every nested
 * list item into its data model in the same order.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.GuideStep

data class DeliveryMethods(
    val deliveryMethods: List<DeliveryMethod>,
    val previousSteps: List<GuideStep>,
    val productInfo: String,
    val title: String,
    val products: List<BasicProduct>,
) {

    /**
     * Response commodityInfo and commodities become productInfo and products; empty lists stay
     * empty, and a failing item conversion aborts the whole step.
     */
    constructor(
        response: cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.response.DeliveryMethods
    ) : this(
        deliveryMethods = response.deliveryMethods.map { DeliveryMethod(it) },
        previousSteps = response.previousSteps.map { GuideStep(it) },
        productInfo = response.commodityInfo,
        title = response.title,
        products = response.commodities.map(::BasicProduct),
    )
}
