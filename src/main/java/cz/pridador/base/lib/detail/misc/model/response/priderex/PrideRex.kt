/*
 * Holds a decoded response model that combines formatted description and terms text, product info,
 * and a contact form's action, title and description, and exposes its Descriptor through
 * SelfEntity's self property.
 */
package cz.pridador.base.lib.detail.misc.model.response.priderex

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * The kotlinx serializer uses each property name as its serialized field name, so renaming a
 * property breaks decoding of existing payloads unless a SerialName keeps the old name.
 */
@Serializable
public data class PrideRex(
    override val self: Descriptor,
    public val descriptionText: TextToBeFormatted,
    public val productInfo: ProductInfo,
    public val contactFormAction: AppAction,
    public val contactFormDescription: TextToBeFormatted,
    public val contactFormTitle: String,
    public val termsText: String,
    public val termsAdditionalInfo: TextToBeFormatted,
) : SelfEntity
