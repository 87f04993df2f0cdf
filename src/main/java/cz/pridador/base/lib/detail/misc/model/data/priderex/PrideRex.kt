/*
 * Builds the PrideRex display model from its response. The descriptor goes through
 * Descriptor.toData and the product info through the PrideRexProductInfo constructor. The text and
 * action fields go through the shared converters described on the secondary constructor. Exposing
 * self makes the model usable wherever a SelfEntity is expected.
 */
package cz.pridador.base.lib.detail.misc.model.data.priderex

import appaction.toAppAction
import cz.pridador.base.lib.detail.misc.model.response.priderex.PrideRex as PrideRexResponse
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import app.richtext.TextFormat
import textformat.toTextFormat

/**
 * Every property is non-null, so building one from a response needs all eight values to convert
 * without producing null.
 */
data class PrideRex(
    override val self: Descriptor,
    val descriptionText: TextFormat,
    val productInfo: PrideRexProductInfo,
    val contactAction: AppAction,
    val contactFormDescription: TextFormat,
    val contactFormTitle: String,
    val termsText: String,
    val termsAdditionalInfo: TextFormat
): SelfEntity {

    /**
     * The three rich-text fields go through toTextFormat, and the response's
     * contactFormAction becomes contactAction. The contact form title and the terms text are
     * copied as plain strings.
     */
    constructor(response: PrideRexResponse) : this(
        self = Descriptor.toData(response.self),
        descriptionText = toTextFormat(response.descriptionText),
        productInfo = PrideRexProductInfo(response.productInfo),
        contactAction = toAppAction(response.contactFormAction),
        contactFormDescription = toTextFormat(response.contactFormDescription),
        contactFormTitle = response.contactFormTitle,
        termsText = response.termsText,
        termsAdditionalInfo = toTextFormat(response.termsAdditionalInfo)
    )
}
