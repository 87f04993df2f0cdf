package cz.pridador.base.lib.order.complaint.guide.model.guide.returnreason.response

import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.response.GuideStep
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Wire shape of the return reasons step of the complaint guide; the data ReturnReasons of the same
 * name is built from it. Instructions and the promo banner may be absent; every other field must be
 * present.
 */
@Serializable
class ReturnReasons(
    val returnReasonCommodities: List<ReturnReasonCommodity>,
    val onActionClick: AppAction,
    val previousSteps: List<GuideStep>,
    val commodityInfo: String,
    val instructions: List<TextToBeFormatted>? = null,
    val title: String,
    val commodities: List<BasicProduct>,
    val servicePromoBanner: ServicePromoBanner? = null,
)
