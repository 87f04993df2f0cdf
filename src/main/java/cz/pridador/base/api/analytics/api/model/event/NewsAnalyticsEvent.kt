/*
 * Defines the closed set of news analytics events, each fixing an action name and, for some, a
 * single "param_1" value before handing both to AnalyticsEvent. Singleton objects cover events
 * that carry no data, and data classes cover events that report a subscription type, an info value
 * or an article title. Every subtype relies on the constructor defaults, so each is logged with
 * only the ANALYTICS log type and carries no lists, flags or unique key.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
/**
 * Forwards its own parameter names to AnalyticsEvent under different names: lists becomes params2,
 * flags becomes serializers, and value becomes uniqueKey.
 */
sealed class NewsAnalyticsEvent(
    name: String,
    logTypes: Set<AnalyticsEvent.LogType> = setOf(AnalyticsEvent.LogType.ANALYTICS),
    params: Map<String, Any>? = null,
    lists: Map<String, ArrayList<Map<String, Any>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    value: String? = null,
) : AnalyticsEvent(
    action = name,
    logTypes = logTypes,
    params = params,
    params2 = lists,
    serializers = flags,
    uniqueKey = value
) {

    /**
     * These names are visible only inside this sealed hierarchy, so callers pick an event subtype
     * rather than passing a raw action string.
     */
    private companion object {
        internal const val VIEW_NEWS_SUBSCRIPTION = "view_news_subscription"
        internal const val CLICK_SUBSCRIBE_CHECK = "click_subscribe_check"
        internal const val CLICK_SUBSCRIBE_UNCHECK = "click_subscribe_uncheck"

        internal const val VIEW_NEWS_INFO_SHOW = "view_news_info"
        internal const val CLICK_NEWS_INFO_OPEN = "click_news_info_open"
        internal const val CLICK_NEWS_INFO_CLOSE = "click_news_info_close"

        internal const val VIEW_ARTICLE = "view_articles"
        internal const val CLICK_ARTICLE = "click_article"
    }

    object ViewUserNews :
        NewsAnalyticsEvent(VIEW_NEWS_SUBSCRIPTION)

    /**
     * The flag chooses the action name. For example, ClickUserNews("sms", true) logs
     * click_subscribe_check with param_1 = "sms", and false logs click_subscribe_uncheck instead.
     */
    data class ClickUserNews(
        val type: String,
        val checked: Boolean
    ) : NewsAnalyticsEvent(
        if (checked) CLICK_SUBSCRIBE_CHECK else CLICK_SUBSCRIBE_UNCHECK,
        params = mapOf("param_1" to type)
    )

    data class ViewNewsInfo(
        val value: String
    ) : NewsAnalyticsEvent(
        VIEW_NEWS_INFO_SHOW,
        params = mapOf("param_1" to value)
    )

    object ClickNewsInfoOpen :
        NewsAnalyticsEvent(CLICK_NEWS_INFO_OPEN)

    object ClickNewsInfoClose :
        NewsAnalyticsEvent(CLICK_NEWS_INFO_CLOSE)

    /**
     * The preview view and click events send the title under the same key and differ only in their
     * action name.
     */
    data class ViewNewsPreview(
        val title: String
    ) : NewsAnalyticsEvent(
        VIEW_ARTICLE,
        params = mapOf("param_1" to title)
    )

    data class ClickNewsPreview(
        val title: String
    ) : NewsAnalyticsEvent(
        CLICK_ARTICLE,
        params = mapOf("param_1" to title)
    )
}
