package cz.pridador.base.api.analytics.api.model

/**
 * Product action reported as the "item_action" param of the item detail action click; [value] is
 * what is sent, as NotificationsAnalyticsEvent and ThemeAnalyticsEvent send theirs. No constant is
 * named anywhere in the code, so none is listed.
 */
enum class ProductAnalyticsEvent(val value: String)
