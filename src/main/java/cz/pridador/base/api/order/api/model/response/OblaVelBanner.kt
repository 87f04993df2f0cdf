/*
 * Serializable banner response with a formatted message, two image URLs and three actions,
 * identified through its self descriptor as a SelfEntity.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import cz.pridador.base.utils.text.format.model.response.TextToBeFormatted

import kotlinx.serialization.Serializable

/**
 * No property declares a default value, so kotlinx.serialization requires every one of them in the
 * decoded input.
 */
@Serializable
data class OblaVelBanner(
    override val self: Descriptor,
    val message: TextToBeFormatted,
    val productImgUrl: String,
    val promotionImgUrl: String,
    val hideBannerAction: AppAction,
    val activateAlzaPremiumAction: AppAction,
    val alzaPremiumLandingPageAction: AppAction,
) : SelfEntity
