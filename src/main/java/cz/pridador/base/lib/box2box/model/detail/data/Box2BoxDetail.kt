/*
 * Builds the display model of a box-to-box order detail from its response model. The secondary
 * constructor does the mapping: it copies plain strings, sends rich text through toTextFormat and
 * actions through toAppAction, and resolves the phase with Phase.get. Nested recipient and price
 * objects are built by their own response constructors.
 */
package cz.pridador.base.lib.box2box.model.detail.data

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import app.richtext.TextFormat
import textformat.toTextFormat

data class Box2BoxDetail(
    override val self: Descriptor,
    val orderName: String,
    val createdDescription: String,
    val title: String,
    val callToAction: TextFormat?,
    val statePhase: Phase,
    val recipientDetail: Box2BoxCommonRecipient,
    val instructions: List<TextFormat>,
    val documents: List<AppAction>,
    val cancelOrderAction: AppAction?,
    val feedbackAction: AppAction?,
    val priceDetail: Box2BoxPriceDetail,
    val orderPin: String?,
    val storeOrderAction: AppAction?,
) : SelfEntity {

    constructor(response: cz.pridador.base.lib.box2box.model.detail.response.Box2BoxDetail) : this(
        self = Descriptor.toData(response.self),
        orderName = response.orderName,
        createdDescription = response.createdDescription,
        title = response.title,
        callToAction = response.callToAction.text
            ?.takeIf(String::isNotBlank)
            ?.run { toTextFormat(textToBeFormatted = response.callToAction) },
        statePhase = Phase.get(response.statePhase),
        recipientDetail = Box2BoxCommonRecipient(response.recipientDetail),
        instructions = response.instructions.map { toTextFormat(textToBeFormatted = it) },
        documents = response.taxDocumentDownloadActions
            .map { it.toAppAction() }
            .let { taxActions ->
                response.documentDownloadActions
                    .map { it.toAppAction() }
                    .filter(AppAction::enabled)
                    .plus(taxActions)
            },
        cancelOrderAction = response.cancelOrderAction?.toAppAction(),
        feedbackAction = response.orderFeedbackAction?.toAppAction(),
        priceDetail = Box2BoxPriceDetail(response.priceDetail),
        orderPin = response.orderPin,
        storeOrderAction = response.storeOrderAction?.toAppAction(),
    )
}
