/*
 * Builds a home-page banner model from a BannerResponse. The secondary constructor maps the click
 * action through ActionMapper, turns the numeric template code into a Type, and copies the image
 * and text fields. It takes the campaign from nested analytics data.
 */
package cz.pridador.base.api.homepage.model.data

import cz.pridador.base.api.homepage.model.response.BannerResponse
import cz.pridador.base.utils.action.model.data.AppAction
import appaction.ActionMapper
import kotlinx.serialization.Serializable

/**
 * identification leaves out type and campaign, so banners that differ only in those share it. Null
 * fields add 0, and the Int sum can wrap before it becomes a string.
 */
@Serializable
data class Banner(
    val clickAction: AppAction,
    val type: Type,
    val backgroundImageUrl: String,
    val logoImageUrl: String?,
    val headlineTextLine1: String?,
    val headlineTextLine2: String?,
    val headlineTextLine3: String?,
    val subHeadlineTextLine1: String?,
    val subHeadlineTextLine2: String?,
    val subHeadlineTextLine3: String?,
    val callToActionText: String?,
    val campaign: String?,
) {

    // Sum of the content hashes; kept out of equals, hashCode and copy
    val identification: String = listOf(
        clickAction,
        backgroundImageUrl,
        logoImageUrl,
        headlineTextLine1,
        headlineTextLine2,
        headlineTextLine3,
        subHeadlineTextLine1,
        subHeadlineTextLine2,
        subHeadlineTextLine3,
        callToActionText
    ).sumOf { it?.hashCode() ?: 0 }.toString()

    /**
     * Ordinals do not match the wire codes: SECONDARY_DARK is code 0x03 but comes last here.
     */
    enum class Type {
        PRIMARY_LIGHT,
        PRIMARY_DARK,
        SECONDARY_DARK,
        SECONDARY_LIGHT,
    }

    /**
     * campaign becomes null when analytics, actions, onView or data is null.
     */
    constructor(response: BannerResponse) : this(
        clickAction = ActionMapper.toAppAction(response.clickAction),
        type = when (response.titleBannerTemplateType) {
            // Any other code, such as 0x00 or 0x05, falls to PRIMARY_LIGHT, so unknown templates
            // render as primary light.
            TYPE_PRIMARY_LIGHT -> Type.PRIMARY_LIGHT
            TYPE_PRIMARY_DARK -> Type.PRIMARY_DARK
            TYPE_SECONDARY_LIGHT -> Type.SECONDARY_LIGHT
            TYPE_SECONDARY_DARK -> Type.SECONDARY_DARK
            else -> Type.PRIMARY_LIGHT
        },
        backgroundImageUrl = response.backgroundSmallImageUrl,
        logoImageUrl = response.logoImageUrl,
        headlineTextLine1 = response.headlineTextLine1,
        headlineTextLine2 = response.headlineTextLine2,
        headlineTextLine3 = response.headlineTextLine3,
        subHeadlineTextLine1 = response.subheadlineTextLine1,
        subHeadlineTextLine2 = response.subheadlineTextLine2,
        subHeadlineTextLine3 = response.subheadlineTextLine3,
        callToActionText = response.callToActionText,
        campaign = response.analytics?.actions?.onView?.data?.promo_campaign,
    )

    companion object {
        private const val TYPE_PRIMARY_LIGHT = 0x01
        private const val TYPE_PRIMARY_DARK = 0x02
        private const val TYPE_SECONDARY_LIGHT = 0x04
        private const val TYPE_SECONDARY_DARK = 0x03
    }
}
