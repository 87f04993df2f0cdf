/*
 * Response model describing one order's detail screen, decoded with kotlinx.serialization: order
 * identity and texts, a numeric state phase, the recipient, instruction texts, and app actions for
 * downloads, cancelling and feedback, with its own descriptor exposed through SelfEntity.
 */
package cz.pridador.base.lib.box2box.model.model.response

import cz.pridador.base.lib.box2box.model.common.response.Box2BoxCommonRecipient
import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so by default decoding needs every field present; the cancel
 * and feedback actions may be null.
 */
@Serializable
class Box2BoxDetail(
    override val self: Descriptor,
    val orderNumber: String,
    val created: String,
    val title: String,
    val callToAction: TextToBeFormatted,
    val statePhase: Int,
    val recipientDetail: Box2BoxCommonRecipient,
    val instructions: List<TextToBeFormatted>,
    val documentDownloadActions: List<AppAction>,
    val cancelOrderAction: AppAction?,
    val orderFeedbackAction: AppAction?,
): SelfEntity
