package cz.pridador.base.api.catalog.navigation.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmallBannerResponse(

	@SerialName("clickAction")
	/** Instructions of how to proceed after clicking on the banner. Mandatory */
    val clickAction: AppAction,

	@SerialName("titleBannerTemplateType") val titleBannerTemplateType: Int,

	@SerialName("backgroundSmallImageUrl")
	/** URL that will be used as background image for small banner. Mandatory */
    val backgroundSmallImageUrl: String,

	@SerialName("logoImageUrl")
	/** URL for logo image. */
    val logoImageUrl: String?,

	@SerialName("headlineTextLine1")
	/** First line of headline. */
    val headlineTextLine1: String?,

	@SerialName("headlineTextLine2")
	/** Second line of headline. */
    val headlineTextLine2: String?,

	@SerialName("headlineTextLine3")
	/** Third line of headline. */
    val headlineTextLine3: String?,

	@SerialName("subheadlineTextLine1")
	/** First line of subheadline. */
    val subheadlineTextLine1: String?,

	@SerialName("subheadlineTextLine2")
	/** Second line of subheadline. */
    val subheadlineTextLine2: String?,

	@SerialName("subheadlineTextLine3")
	/** Third line of subheadline. */
    val subheadlineTextLine3: String?,

	@SerialName("callToActionText")
	/** Text, which should suggest, what to do after clicking on banner. */
    val callToActionText: String?,

	@SerialName("analytics")
	/** Object containing additional information regarding banner needed for tracking */
    val analytics: BannerAnalytics?,

	)
