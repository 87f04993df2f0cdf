/*
 * Builds app-side banner data from the banner response: the descriptor, the message text and all
 * three actions each go through their own converter, while both image URLs are copied as they are.
 */
package cz.pridador.base.api.order.api.model.data

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import cz.pridador.base.api.order.api.model.response.OblaVelBanner as OblaVelBannerResponse
import appaction.ActionMapper

data class OblaVelBanner(
    override val self: Descriptor,
    val message: TextToBeFormatted,
    val productImgUrl: String,
    val promotionImgUrl: String,
    val hideBannerAction: AppAction,
    val activateAlzaPremiumAction: AppAction,
    val alzaPremiumLandingPageAction: AppAction
) : SelfEntity {

    /**
     * Arguments are positional, so their order must match the primary constructor; the message is
     * wrapped for later formatting instead of being shown raw.
     */
    constructor(response: OblaVelBannerResponse) : this(
        Descriptor.toData(response.self),
        TextToBeFormatted(response.message),
        response.productImgUrl,
        response.promotionImgUrl,
        ActionMapper.map(response.hideBannerAction),
        ActionMapper.map(response.activateAlzaPremiumAction),
        ActionMapper.map(response.alzaPremiumLandingPageAction),
    )
}
