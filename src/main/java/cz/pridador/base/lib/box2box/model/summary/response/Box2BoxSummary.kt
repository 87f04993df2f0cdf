/*
 * Serializable order summary that bundles a form with order info, recipient details, agreement
 * text and prices. None of its fields is nullable.
 */
package cz.pridador.base.lib.box2box.model.summary.response

import cz.pridador.base.lib.box2box.model.common.response.Box2BoxCommonRecipient
import cz.pridador.base.lib.box2box.model.common.response.Box2BoxOrderInfo
import cz.pridador.base.lib.box2box.model.common.response.Box2BoxPrices
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.form.model.response.Form
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * Overriding self lets the summary be handled as a SelfEntity, with its Descriptor read through
 * that interface.
 */
@Serializable
class Box2BoxSummary (
    override val self: Descriptor,
    val form: Form,
    val info: Box2BoxOrderInfo,
    val recipientDetail: Box2BoxCommonRecipient,
    val agreementInfo: TextToBeFormatted,
    val priceDetail: Box2BoxPrices
) : SelfEntity
