/*
 * Models the app-rating prompt's analytics as a sealed family with two singletons, for viewing and
 * postponing, and one data class that carries the chosen rating as a parameter. All of them reach
 * AnalyticsEvent with the ANALYTICS log type by default.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
/**
 * Hodnocení aplikace
 */
@Suppress("UNUSED")
sealed class RatingAnalyticsEvent(
    action: String,
    logTypes: Set<LogType> = setOf(LogType.ANALYTICS),
    params: Map<String, Any?>? = null,
    listParams: Map<String, ArrayList<Map<String, Any?>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    label: String? = null
) : AnalyticsEvent(
    action = action,
    logTypes = logTypes,
    params = params,
    params2 = listParams,
    serializers = flags,
    uniqueKey = label
) {
    private companion object {
        const val CLICK_APP_RATING_LATER = "click_app_rating_later"
        const val CLICK_APP_RATING_SEND = "click_app_rating_send"
        const val VIEW_APP_RATING = "view_app_rating"
    }

    object ClickAppRatingLater : RatingAnalyticsEvent(
        action = CLICK_APP_RATING_LATER
    )
    /**
     * The rating is sent unchanged under the key param_1. No bounds are checked here, so any Int
     * passes through.
     */
    data class ClickAppRatingSend(
        val rating: Int
    ) : RatingAnalyticsEvent(
        action = CLICK_APP_RATING_SEND,
        params = mapOf("param_1" to rating)
    )
    object ViewAppRating : RatingAnalyticsEvent(
        action = VIEW_APP_RATING
    )
}
