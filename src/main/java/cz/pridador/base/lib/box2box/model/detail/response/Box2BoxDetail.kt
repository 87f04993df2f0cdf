/*
 * Box2BoxDetail is a serializable response model carrying one order's detail view: descriptive
 * texts, a numeric state phase, the recipient, formatted instructions, download action lists,
 * optional actions, an optional PIN and the price breakdown. It implements SelfEntity through the
 * self descriptor.
 */
package cz.pridador.base.lib.box2box.model.detail.response

import cz.pridador.base.lib.box2box.model.common.response.Box2BoxCommonRecipient
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * The price breakdown is a nested Box2BoxPriceDetail object, so it is serialized as a nested
 * object.
 */
@Serializable
class Box2BoxDetail(
    override val self: Descriptor,
    val orderName: String,
    val createdDescription: String,
    val title: String,
    val callToAction: TextToBeFormatted,
    val statePhase: Int,
    val recipientDetail: Box2BoxCommonRecipient,
    val instructions: List<TextToBeFormatted>,
    val documentDownloadActions: List<AppAction>,
    val taxDocumentDownloadActions: List<AppAction>,
    val cancelOrderAction: AppAction?,
    val orderFeedbackAction: AppAction?,
    val priceDetail: Box2BoxPriceDetail,
    val orderPin: String?,
    val storeOrderAction: AppAction?,
) : SelfEntity
