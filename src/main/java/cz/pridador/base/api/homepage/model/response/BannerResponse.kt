/*
 * Describes a homepage banner as decoded by kotlinx.serialization. It holds a click action, a
 * numeric template type, image URLs, up to three headline and subheadline lines, a call-to-action
 * label, and optional analytics that nest down to a promo campaign string for the view event.
 */
package cz.pridador.base.api.homepage.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default, so a default Json decoder requires every key; nullable ones may hold
 * null.
 */
@Serializable
data class BannerResponse(
    val clickAction: AppAction,
    val titleBannerTemplateType: Int,
    val backgroundSmallImageUrl: String,
    val logoImageUrl: String?,
    val headlineTextLine1: String?,
    val headlineTextLine2: String?,
    val headlineTextLine3: String?,
    val subheadlineTextLine1: String?,
    val subheadlineTextLine2: String?,
    val subheadlineTextLine3: String?,
    val callToActionText: String?,
    val analytics: BannerAnalytics?
) {
    @Serializable
    data class BannerAnalytics(
        val actions: Actions?
    ) {
        @Serializable
        data class Actions(
            val onView: ViewAction?
        ) {
            @Serializable
            data class ViewAction(
                val data: ActionData?
            ) {
                @Serializable
                data class ActionData(
                    val promo_campaign: String?
                )
            }
        }
    }
}
