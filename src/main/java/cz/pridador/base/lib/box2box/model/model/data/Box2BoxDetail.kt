/*
 * Converts a box-to-box order detail response into the app's data model, turning raw strings and
 * response objects into typed values. The secondary constructor reads each response field once.
 * The creation time is parsed from an ISO string and the phase is looked up through Phase.get.
 * Text entries pass through the private formatText helper, and actions become AppAction values.
 */
package cz.pridador.base.lib.box2box.model.model.data

import timeutils.fromIsoString
import textformatting.TextToBeFormattedMapper
import textformat.formatted
import cz.pridador.base.api.order.api.model.data.Phase
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import appaction.toAppAction
import kotlinx.datetime.Instant
import app.resource.LocalizedText
import app.richtext.TextFormat
import textformat.FormattedTextData
import cz.pridador.base.lib.box2box.model.model.response.Box2BoxDetail as Box2BoxDetailResponse

data class Box2BoxDetail(
    override val self: Descriptor,
    val orderNumber: String,
    val created: Instant,
    val title: String,
    val callToAction: TextFormat?,
    val statePhase: Phase,
    val recipientDetail: Box2BoxCommonRecipient,
    val instructions: List<TextFormat>,
    val documentDownloadActions: List<AppAction>,
    val cancelOrderAction: AppAction?,
    val feedbackAction: AppAction?
) : SelfEntity {

    /**
     * Optional parts stay null: callToAction when its text is null or blank, and cancelOrderAction
     * and feedbackAction when the response omits them. feedbackAction is read from
     * orderFeedbackAction, and the lists keep the response's order.
     */
    constructor(response: Box2BoxDetailResponse) : this(
        self = Descriptor.toData(response.self),
        orderNumber = response.orderNumber,
        created = Instant.fromIsoString(response.created),
        title = response.title,
        callToAction = if (!response.callToAction.text.isNullOrBlank()) response.callToAction.formatText() else null,
        statePhase = Phase.get(response.statePhase),
        recipientDetail = Box2BoxCommonRecipient(response.recipientDetail),
        instructions = response.instructions.map { it.formatText() },
        documentDownloadActions = response.documentDownloadActions.map { it.toAppAction() },
        cancelOrderAction = response.cancelOrderAction?.toAppAction(),
        feedbackAction = response.orderFeedbackAction?.toAppAction()
    )
}

// Splits the text into its plain part and formats and wraps both as formatted text
private fun TextToBeFormatted.formatText(): TextFormat {
    // The same formats list both builds the localized text and is stored alongside it.
    val (text, formats) = TextToBeFormattedMapper.parse(this)
    return FormattedTextData(false, LocalizedText.formatted(text, formats), formats)
}
