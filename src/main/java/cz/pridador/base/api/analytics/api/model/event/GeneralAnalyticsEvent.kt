/*
 * Defines a closed set of analytics events, each passing a fixed event name, log targets and an
 * optional parameter map up to the AnalyticsEvent constructor. Events without data are singleton
 * objects. Events with data are data classes that build their parameter map from their own fields
 * when constructed. Screen-view events are logged to both analytics and screen recording, while
 * the rest keep the analytics-only default. All names and keys come from the private companion
 * object, so only code inside this class can use them.
 */
package cz.pridador.base.api.analytics.api.model.event

import tracking.AnalyticsBridge
import cz.pridador.base.api.analytics.api.model.AnalyticsEventSource
import cz.pridador.base.api.analytics.api.model.NotificationsAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.ThemeAnalyticsEvent
import serialization.EventFlag

/**
 * Base defaults are analytics-only logging, no params, no array params, no flags and no tag, so
 * each subclass passes only what differs, by position or by name.
 */
sealed class GeneralAnalyticsEvent(
    name: String,
    logTypes: Set<AnalyticsEvent.LogType> = setOf(AnalyticsEvent.LogType.ANALYTICS),
    params: Map<String, Any?>? = null,
    arrayParams: Map<String, ArrayList<Map<String, Any>>>? = null,
    eventFlags: Set<EventFlag<AnalyticsBridge>> = emptySet(),
    tag: String? = null,
) : AnalyticsEvent(name, logTypes, params, arrayParams, eventFlags, tag) {
    /**
     * A singleton event, so every use logs the same name and targets; it adds SCREEN_RECORDING to
     * the default analytics target.
     */
    object OpenApp : GeneralAnalyticsEvent(
        OPEN_APP,
        setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING)
    )

    object ViewHomepage : GeneralAnalyticsEvent(
        VIEW_HOMESCREEN,
        setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING)
    )

    /**
     * Shares its event name with NavigateToPlaceFromDetail. Only the source_screen value tells
     * list and detail apart, so both constants must stay in step.
     */
    object NavigateToPlaceFromList : GeneralAnalyticsEvent(
        NAVIGATE_TO_CLICK,
        params = mapOf(SOURCE_SCREEN to AnalyticsEventSource.SourceType.ORDER_LIST)
    )

    object NavigateToPlaceFromDetail : GeneralAnalyticsEvent(
        NAVIGATE_TO_CLICK,
        params = mapOf(SOURCE_SCREEN to AnalyticsEventSource.SourceType.ORDER_DETAIL)
    )

    object ViewMainMenu : GeneralAnalyticsEvent(
        VIEW_MAIN_MENU,
        setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING)
    )

    object ViewWishlist : GeneralAnalyticsEvent(
        VIEW_WISHLIST,
        setOf(AnalyticsEvent.LogType.ANALYTICS, AnalyticsEvent.LogType.SCREEN_RECORDING)
    )

    /**
     * Uses every default: analytics only, with no params.
     */
    object VoiceTypingClick : GeneralAnalyticsEvent(VOICE_TYPING_CLICK)

    /**
     * Logs the enum's string, not its constant name. For example, Share(ShareSource.FAVORITE_LIST)
     * gives params {"param_1": "favoriteList"}.
     */
    data class Share(val source: ShareSource) : GeneralAnalyticsEvent(
        SHARE,
        params = mapOf("param_1" to source.source)
    )

    /**
     * The strings are what gets logged, so renaming a constant leaves the output unchanged, but
     * editing a string changes it.
     */
    enum class ShareSource(val source: String) {
        SEARCH("search"),
        DETAIL("detail"),
        CATEGORY("category"),
        LOCAL_TITLE_PAGE("localTitlePage"),
        ORDER("order"),
        FAVORITE_LIST("favoriteList"),
        REFERRAL("referral"),
        COMPLAINT("complaint")
    }

    /**
     * Passes no params. The tile name reaches the log only through the flag's own serialization
     * below.
     */
    data class QSTileClick(
        val name: String,
    ) : GeneralAnalyticsEvent(
        QS_TILE_EVENT,
        // Serializes the tile click with the tile name and the click method
        eventFlags = setOf(
            object : EventFlag<AnalyticsBridge> {
                /**
                 * Ignores the provider and always builds the same shape: for name "Flashlight" it
                 * returns event "qs_tile" with {"item_name": "Flashlight", "method": "qs_click"}.
                 */
                override fun serialize(provider: AnalyticsBridge): SerializedAnalyticsEvent {
                    val params = mapOf(
                        "item_name" to name,
                        "method" to QS_TILE_CLICK_ACTION
                    )
                    return SerializedAnalyticsEvent(QS_TILE_EVENT, params)
                }
            }
        )
    )

    data class PushNotificationClick(
        val messageTypeId: String,
    ) : GeneralAnalyticsEvent(
        CLICK_NOTIFICATION,
        params = mapOf(NOTIFICATION_LABEL to messageTypeId)
    )

    /**
     * Records both ends of the tab switch under the source_item and target_item keys.
     */
    data class BottomBarItemClick(
        val previousItemName: String,
        val newItemName: String,
    ) : GeneralAnalyticsEvent(
        BOTTOM_NAVIGATION_CLICK,
        params = mapOf(
            SOURCE_ITEM to previousItemName,
            TARGET_ITEM to newItemName
        )
    )

    data class MenuItemClick(
        val itemName: String
    ) : GeneralAnalyticsEvent(
        MENU_ITEM_CLICK,
        params = mapOf(ITEM_ORDER to itemName)
    )

    data class ViewNotImplemented(
        val title: String
    ) : GeneralAnalyticsEvent(
        VIEW_NOT_IMPLEMENTED,
        params = mapOf("param_1" to title)
    )

    data class ClickAppBarMenu(
        val tab: String,
    ) : GeneralAnalyticsEvent(
        CLICK_MENU,
        params = mapOf("param_1" to tab)
    )

    data class ViewErrorTooManyRequests(
        val path: String
    ) : GeneralAnalyticsEvent(
        VIEW_ERROR_TOO_MANY_REQUESTS,
        params = mapOf("param_1" to path)
    )

    /**
     * The event name is whatever the caller passes, not a constant from this class.
     * GeneralEvent("settings", "open") logs event "open" with {"category": "settings"}.
     */
    data class GeneralEvent(
        val category: String,
        val generalAction: String,
    ) : GeneralAnalyticsEvent(
        generalAction,
        params = mapOf(CATEGORY to category)
    )

    /**
     * The name may be null, and params accepts null values, so a null name is put into the map as
     * is.
     */
    data class ClickHomepageCarousel(
        val name: String?
    ) : GeneralAnalyticsEvent(
        CLICK_HOMESCREEN_CAROUSEL,
        params = mapOf("param_1" to name)
    )

    /**
     * Logged under the fixed name "no_action" with no params. The wrapped event is kept only as a
     * property and nothing from it reaches the base constructor; the same holds for ThemeMode.
     */
    data class Notifications(
        val event: NotificationsAnalyticsEvent
    ) : GeneralAnalyticsEvent("no_action")

    data class ThemeMode(
        val event: ThemeAnalyticsEvent
    ) : GeneralAnalyticsEvent("no_action")

    /**
     * Every constant here is marked deprecated with an empty message. Changing a value changes the
     * event name or key that is logged.
     */
    private companion object {
        @Deprecated("")
        const val CATEGORY = "category"

        @Deprecated("")
        const val SOURCE_SCREEN = "source_screen"

        @Deprecated("")
        const val NAVIGATE_TO_CLICK = "navigate_to_click"

        @Deprecated("")
        const val OPEN_APP = "open_app"

        @Deprecated("")
        const val VIEW_HOMESCREEN = "view_homescreen"

        @Deprecated("")
        const val VIEW_MAIN_MENU = "view_main_menu"

        @Deprecated("")
        const val VIEW_WISHLIST = "view_wishlist"

        @Deprecated("")
        const val VOICE_TYPING_CLICK = "voice_typing_click"

        @Deprecated("")
        const val QS_TILE_EVENT = "qs_tile"

        @Deprecated("")
        const val QS_TILE_CLICK_ACTION = "qs_click"

        @Deprecated("")
        const val SHARE = "share"

        @Deprecated("")
        const val CLICK_NOTIFICATION = "click_notification"

        @Deprecated("")
        const val BOTTOM_NAVIGATION_CLICK = "bottom_navigation_click"

        @Deprecated("")
        const val NOTIFICATION_LABEL = "label"

        @Deprecated("")
        const val MENU_ITEM_CLICK = "menu_item_click"

        @Deprecated("")
        const val ITEM_ORDER = "item_order"

        @Deprecated("")
        const val SOURCE_ITEM = "source_item"

        @Deprecated("")
        const val TARGET_ITEM = "target_item"

        @Deprecated("")
        const val CLICK_MENU = "click_menu"

        @Deprecated("")
        const val VIEW_NOT_IMPLEMENTED = "view_not_implemented"

        @Deprecated("")
        const val VIEW_ERROR_TOO_MANY_REQUESTS = "view_error_too_many_request"

        @Deprecated("")
        const val CLICK_HOMESCREEN_CAROUSEL = "click_homescreen_carousel"
    }
}
