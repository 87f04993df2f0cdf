/*
 * Turns the PrideRex response into display-ready data: rich-text fields become TextFormat, the
 * contact action goes through ActionMapper, and nested parts are mapped to their own data types.
 */
package cz.pridador.base.lib.price.guarantee.model.data

import appaction.ActionMapper
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.richtext.TextFormat
import textformat.toTextFormat

/**
 * Exposes its Descriptor as self to satisfy SelfEntity.
 */
data class PrideRex(
    override val self: Descriptor,
    val descriptionText: TextFormat,
    val productInfo: ProductInfo,
    val contactAction: AppAction,
    val contactFormDescription: TextFormat,
    val contactFormTitle: String,
    val termsText: String,
    val termsAdditionalInfo: TextToBeFormatted
): SelfEntity {

    /**
     * Arguments follow the primary constructor's order; the response's contactFormAction becomes
     * contactAction, while contactFormTitle and termsText pass through unchanged.
     */
    constructor(response: cz.pridador.base.lib.price.guarantee.model.response.PrideRex): this(
        Descriptor.toData(response.self),
        toTextFormat(response.descriptionText),
        ProductInfo(response.productInfo),
        ActionMapper.toAppAction(response.contactFormAction),
        toTextFormat(response.contactFormDescription),
        response.contactFormTitle,
        response.termsText,
        TextToBeFormatted(response.termsAdditionalInfo)
    )
}
