/*
 * Groups the description, product info, contact action, contact form and terms texts, optional
 * form values and an optional confirmation into one immutable value.
 */
package cz.pridador.base.lib.detail.misc.model.data.priderex

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.form.model.data.Value
import app.richtext.TextFormat

/**
 * As a data class, equality and copy() cover every constructor field; the last four fields are
 * nullable, so code reading them must handle null.
 */
data class PrideRexItems(
    override val self: Descriptor,
    val descriptionText: TextFormat,
    val productInfo: PrideRexProductInfo,
    val contactAction: AppAction,
    val contactFormDescription: TextFormat,
    val contactFormTitle: String,
    val termsText: String,
    val termsAdditionalInfo: TextFormat,
    val competitionEshop: Value.SetValue?,
    val competitionLink: Value.TextValue?,
    val email: Value.TextValue?,
    val confirmation: PrideRexConfirmation?,
) : SelfEntity
