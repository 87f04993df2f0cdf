/*
 * Holds one hero banner as decoded by kotlinx.serialization: its click action, template type,
 * images, up to three narrow headline and subheadline lines, call-to-action text and optional
 * analytics.
 */
package cz.pridador.base.api.catalog.navigation.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * Only clickAction, titleBannerTemplateType and backgroundSmallImageUrl are non-nullable, so a
 * banner may carry no logo, text or analytics.
 */
@Serializable
data class HeroBannerResponse(
    val clickAction: AppAction,
    val titleBannerTemplateType: Int,
    val backgroundSmallImageUrl: String,
    val logoImageUrl: String?,
    val headlineNarrowTextLine1: String?,
    val headlineNarrowTextLine2: String?,
    val headlineNarrowTextLine3: String?,
    val subheadlineNarrowTextLine1: String?,
    val subheadlineNarrowTextLine2: String?,
    val subheadlineNarrowTextLine3: String?,
    val callToActionText: String?,
    val analytics: BannerAnalytics?
)
