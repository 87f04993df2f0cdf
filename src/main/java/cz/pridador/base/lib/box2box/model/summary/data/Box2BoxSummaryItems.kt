/*
 * Groups the summary's continue form, recipient, info items, prices and billing form in one
 * immutable value, with flags for whether continuing is allowed and whether billing is shown.
 */
package cz.pridador.base.lib.box2box.model.summary.data

import cz.pridador.base.lib.box2box.model.common.data.Box2BoxCommonRecipient
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxPrices
import cz.pridador.base.utils.form.model.data.Form
import app.richtext.SingleFormattedTextResource

data class Box2BoxSummaryItems(
    val continueForm: Form,
    val recipient: Box2BoxCommonRecipient,
    val infoItems: List<Box2BoxInfoItem>,
    val prices: Box2BoxPrices,
    val billingForm: Box2BoxBillingForm,
    val canContinue: Boolean,
    val agreementInfo: SingleFormattedTextResource,
    val showBillingForm: Boolean
)
