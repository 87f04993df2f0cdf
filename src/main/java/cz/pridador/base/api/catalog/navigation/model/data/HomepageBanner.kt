/*
 * Builds one homepage banner model from either of two response kinds, copying the click action,
 * background image, logo, three headline and three sub-headline lines, call-to-action text and an
 * analytics campaign name. Each constructor maps the response's numeric template code to a display
 * type and converts its click action to an app action. The identification string is computed at
 * construction from the copied content.
 */
package cz.pridador.base.api.catalog.navigation.model.data

import appaction.toAppAction
import cz.pridador.base.api.catalog.navigation.model.response.HeroBannerResponse
import cz.pridador.base.api.catalog.navigation.model.response.SmallBannerResponse
import cz.pridador.base.utils.action.model.data.AppAction
import kotlinx.serialization.Serializable

@Serializable
data class HomepageBanner(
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
    // Sum of the content hash codes; type and campaign are not part of it.
    val identification = listOf(
        clickAction.hashCode(),
        backgroundImageUrl.hashCode(),
        logoImageUrl?.hashCode(),
        headlineTextLine1?.hashCode(),
        headlineTextLine2?.hashCode(),
        headlineTextLine3?.hashCode(),
        subHeadlineTextLine1?.hashCode(),
        subHeadlineTextLine2?.hashCode(),
        subHeadlineTextLine3?.hashCode(),
        callToActionText?.hashCode(),
    ).sumOf { it ?: 0 }.toString()

    /**
     * Hero banners take the narrow headline and sub-headline variants. The campaign is null when
     * any link of the analytics chain is missing.
     */
    constructor(
        response: HeroBannerResponse,
    ) : this(
        clickAction = response.clickAction.toAppAction(),
        type = when (response.titleBannerTemplateType) {
            // Codes map by explicit value, not enum ordinal: code 3 gives SECONDARY_DARK, while 0,
            // 5 or any other unknown code falls back to PRIMARY_LIGHT.
            TYPE_PRIMARY_LIGHT -> Type.PRIMARY_LIGHT
            TYPE_PRIMARY_DARK -> Type.PRIMARY_DARK
            TYPE_SECONDARY_DARK -> Type.SECONDARY_DARK
            TYPE_SECONDARY_LIGHT -> Type.SECONDARY_LIGHT
            else -> Type.PRIMARY_LIGHT
        },
        backgroundImageUrl = response.backgroundSmallImageUrl,
        logoImageUrl = response.logoImageUrl,
        headlineTextLine1 = response.headlineNarrowTextLine1,
        headlineTextLine2 = response.headlineNarrowTextLine2,
        headlineTextLine3 = response.headlineNarrowTextLine3,
        subHeadlineTextLine1 = response.subheadlineNarrowTextLine1,
        subHeadlineTextLine2 = response.subheadlineNarrowTextLine2,
        subHeadlineTextLine3 = response.subheadlineNarrowTextLine3,
        callToActionText = response.callToActionText,
        campaign = response.analytics?.actions?.onView?.data?.promo_campaign
    )

    /**
     * Small banners take the plain headline fields, not the narrow ones. The type mapping repeats
     * the hero one, so a new template code must be added to both.
     */
    constructor(
        response: SmallBannerResponse,
    ) : this(
        clickAction = response.clickAction.toAppAction(),
        type = when (response.titleBannerTemplateType) {
            TYPE_PRIMARY_LIGHT -> Type.PRIMARY_LIGHT
            TYPE_PRIMARY_DARK -> Type.PRIMARY_DARK
            TYPE_SECONDARY_DARK -> Type.SECONDARY_DARK
            TYPE_SECONDARY_LIGHT -> Type.SECONDARY_LIGHT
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
        campaign = response.analytics?.actions?.onView?.data?.promo_campaign
    )

    companion object {

        // These are the template code values read from titleBannerTemplateType. They are private,
        // so only the two constructors use them.
        private const val TYPE_PRIMARY_LIGHT = 1
        private const val TYPE_PRIMARY_DARK = 2
        private const val TYPE_SECONDARY_DARK = 3
        private const val TYPE_SECONDARY_LIGHT = 4
    }

    /**
     * This lists the four display styles a banner can take. Responses with unrecognised template
     * codes resolve to the first one.
     */
    enum class Type {
        PRIMARY_LIGHT,
        PRIMARY_DARK,
        SECONDARY_DARK,
        SECONDARY_LIGHT,
    }
}
