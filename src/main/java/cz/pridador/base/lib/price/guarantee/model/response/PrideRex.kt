/*
 * Groups serializable response fields: formatted description text, product info, a contact form
 * action with its title and description, and terms text plus formatted additional info.
 */
package cz.pridador.base.lib.price.guarantee.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted
import kotlinx.serialization.Serializable

/**
 * The self property satisfies SelfEntity; no property has a default, so decoding fails unless
 * every field is present.
 */
@Serializable
data class PrideRex(
    override val self: Descriptor,
    val descriptionText: TextToBeFormatted,
    val productInfo: ProductInfo,
    val contactFormAction: AppAction,
    val contactFormDescription: TextToBeFormatted,
    val contactFormTitle: String,
    val termsText: String,
    val termsAdditionalInfo: TextToBeFormatted,
) : SelfEntity
