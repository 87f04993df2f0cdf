/*
 * Builds the order summary model from its network response, where the secondary constructor passes
 * each response field through its converter or wrapping constructor in the order the primary
 * constructor expects. The result is a SelfEntity, identified by its self descriptor, and carries
 * the form, order info, recipient, agreement text and prices.
 */
package cz.pridador.base.lib.box2box.model.summary.data

import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxOrderInfo
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxPrices
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm
import app.richtext.SingleFormattedTextResource
import textformat.toFormattedTextResult
import textformat.toSingleFormattedTextResource

data class Box2BoxSummary(
    override val self: Descriptor,
    val form: Form,
    val info: Box2BoxOrderInfo,
    val recipient: Box2BoxCommonRecipient,
    val agreementInfo: SingleFormattedTextResource,
    val prices: Box2BoxPrices
) : SelfEntity {
    /**
     * The agreement text is converted twice, first to a formatted text result and then to a single
     * resource.
     */
    constructor(
        response: cz.pridador.base.lib.box2box.model.summary.response.Box2BoxSummary
    ) : this(
        Descriptor.toData(response.self),
        response.form.toForm(),
        Box2BoxOrderInfo(response.info),
        Box2BoxCommonRecipient(response.recipientDetail),
        response.agreementInfo.toFormattedTextResult().toSingleFormattedTextResource(),
        Box2BoxPrices(response.priceDetail)
    )
}
