package cz.pridador.base.api.analytics.api.model

/**
 * Whether notifications are allowed, reported as the "has_notifications" user property; [value] is
 * what is sent, the constant's name in lower case as AnalyticsSuggestType's values are.
 */
enum class NotificationsAnalyticsEvent(val value: String) {
    ON("on"),
    OFF("off"),
}
