package cz.pridador.base.lib.price.guarantee.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.richtext.TextFormat

/**
 * Carries the same fields as PrideRex plus nullable form values and a confirmation. Null
 * means that value or confirmation is absent, so consumers must check each one separately.
 */
data class PrideRexItems(
    override val self: Descriptor,
    val descriptionText: TextFormat,
    val productInfo: ProductInfo,
    val contactAction: AppAction,
    val contactFormDescription: TextFormat,
    val contactFormTitle: String,
    val termsText: String,
    val termsAdditionalInfo: TextToBeFormatted,
    val competitionEshop: Value.SetValue?,
    val competitionLink: Value.TextValue?,
    val email: Value.TextValue?,
    val confirmation: Confirmation?,
): SelfEntity
