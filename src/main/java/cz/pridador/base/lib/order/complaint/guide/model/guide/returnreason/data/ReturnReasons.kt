/*
 * Turns a return-reasons response into the app's model for this complaint-guide step. The
 * secondary constructor reads each response field once and converts nested objects through their
 * own constructors or converters, such as GuideStep, BasicProduct, TextToBeFormatted, toForm and
 * toAppAction.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.data

import appaction.toAppAction
import formmapper.toForm
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.GuideStep
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

data class ReturnReasons(
    val returnReasonProducts: List<ReturnReasonProduct>,
    val onActionClick: AppAction,
    val previousSteps: List<GuideStep>,
    val productInfo: String,
    val instructions: List<TextToBeFormatted>,
    val title: String,
    val products: List<BasicProduct>,
    val servicePromoBanner: ServicePromoBanner?
) {
    constructor(response: cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response.ReturnReasons) : this(
        returnReasonProducts = response.returnReasonCommodities.map { ReturnReasonProduct(it.returnReasonForm.toForm()) },
        onActionClick = response.onActionClick.toAppAction(),
        previousSteps = response.previousSteps.map(::GuideStep),
        productInfo = response.commodityInfo,
        instructions = response.instructions?.map(::TextToBeFormatted).orEmpty(),
        title = response.title,
        products = response.commodities.map(::BasicProduct),
        servicePromoBanner = response.servicePromoBanner?.let(::ServicePromoBanner)
    )
}
