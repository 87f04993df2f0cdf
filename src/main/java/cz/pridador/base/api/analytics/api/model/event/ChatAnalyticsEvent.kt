/*
 * Defines the closed set of chat analytics events. Each event is a data class that fixes its event
 * name and builds a parameter map, which it passes up to AnalyticsEvent. Every subclass sets
 * "event_group" to "chat" and fills positional keys in a fixed order: param_1 is the page type,
 * param_2 is the source value and param_3 is the initiator value. No subclass overrides the base
 * defaults, so each is logged with the ANALYTICS log type only and with no list params, flags or
 * extra.
 */
package cz.pridador.base.api.analytics.api.model.event

import serialization.EventFlag
/**
 * The constructor renames its arguments for AnalyticsEvent: name becomes action, listParams
 * becomes params2, flags become serializers and extra becomes uniqueKey. Because the class is
 * sealed, every subclass lives here, so a when over ChatAnalyticsEvent can be exhaustive.
 */
sealed class ChatAnalyticsEvent(
    name: String,
    logTypes: Set<AnalyticsEvent.LogType> = setOf(AnalyticsEvent.LogType.ANALYTICS),
    params: Map<String, Any>? = null,
    listParams: Map<String, ArrayList<Map<String, Any>>>? = null,
    flags: Set<EventFlag<*>> = emptySet(),
    extra: String? = null,
) : AnalyticsEvent(
    action = name,
    logTypes = logTypes,
    params = params,
    params2 = listParams,
    serializers = flags,
    uniqueKey = extra
) {

    /**
     * These strings become the action of each event, so editing one changes the event name that
     * gets reported. The companion is private, yet the nested subclasses can still reference these
     * constants in their constructor calls.
     */
    private companion object {
        const val EVENT_GROUP_NAME = "chat"
        const val CLICK_CONVERSATION_RATING = "click_conversation_rating"
        const val CLICK_START_NEW_CONVERSATION = "click_start_new_conversation"
        const val CLICK_VIEW_CONVERSATION_LIST = "click_view_conversation_list"
        const val CLOSE_CHAT_CONVERSATION = "close_chat_conversation"
        const val START_CHAT_CONVERSATION = "start_chat_conversation"
        const val TRANSFER_TO_CHATBOT = "transfer_to_chatbot"
        const val TRANSFER_TO_OPERATOR = "transfer_to_operator"
        const val VIEW_CONVERSATION_DETAIL = "view_conversation_detail"
        const val VIEW_CONVERSATION_ERROR = "view_conversation_error"
        const val VIEW_CONVERSATION_RATING = "view_conversation_rating"
    }

    /**
     * The event sends the value string, not the enum name. For example, CONVERSATION_LIST sends
     * "conversation_list" as param_2.
     */
    enum class ChatSource(val value: String) {
        CHAT_WINDOW(value = "chat_window"),
        CONVERSATION_LIST(value = "conversation_list"),
        CONVERSATION_DETAIL(value = "conversation_detail"),
        ERROR_STATE(value = "error_state");
    }

    /**
     * Only StartChatConversation uses this enum, and it sends the value as param_3.
     */
    enum class ChatInitiator(val value: String) {
        MESSAGE("message"),
        BUTTON("button")
    }

    data class ClickConversationRating(
        val pageType: String
    ) : ChatAnalyticsEvent(
        name = CLICK_CONVERSATION_RATING,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType
        )
    )

    /**
     * For example, ClickStartNewConversation("home", ChatSource.CHAT_WINDOW) yields params
     * {event_group=chat, param_1=home, param_2=chat_window}.
     */
    data class ClickStartNewConversation(
        val pageType: String,
        val source: ChatSource
    ) : ChatAnalyticsEvent(
        name = CLICK_START_NEW_CONVERSATION,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType,
            "param_2" to source.value
        )
    )

    data class ClickViewConversationList(
        val pageType: String
    ) : ChatAnalyticsEvent(
        name = CLICK_VIEW_CONVERSATION_LIST,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType
        )
    )

    data class CloseChatConversation(
        val pageType: String,
        val source: ChatSource
    ) : ChatAnalyticsEvent(
        name = CLOSE_CHAT_CONVERSATION,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType,
            "param_2" to source.value
        )
    )

    /**
     * This is the only event with three parameters, so the initiator always lands in param_3 after
     * the page type and source.
     */
    data class StartChatConversation(
        val pageType: String,
        val source: ChatSource,
        val initiator: ChatInitiator
    ) : ChatAnalyticsEvent(
        name = START_CHAT_CONVERSATION,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType,
            "param_2" to source.value,
            "param_3" to initiator.value
        )
    )

    data class TransferToChatbot(
        val pageType: String
    ) : ChatAnalyticsEvent(
        name = TRANSFER_TO_CHATBOT,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType
        )
    )

    data class TransferToOperator(
        val pageType: String
    ) : ChatAnalyticsEvent(
        name = TRANSFER_TO_OPERATOR,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType
        )
    )

    data class ViewConversationDetail(
        val pageType: String
    ) : ChatAnalyticsEvent(
        name = VIEW_CONVERSATION_DETAIL,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType
        )
    )

    data class ViewConversationError(
        val pageType: String,
        val source: ChatSource
    ) : ChatAnalyticsEvent(
        name = VIEW_CONVERSATION_ERROR,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType,
            "param_2" to source.value
        )
    )

    /**
     * As with every event here, data class equality covers only the constructor properties. Two
     * ViewConversationRating instances with the same pageType therefore compare equal.
     */
    data class ViewConversationRating(
        val pageType: String
    ) : ChatAnalyticsEvent(
        name = VIEW_CONVERSATION_RATING,
        params = mapOf(
            "event_group" to EVENT_GROUP_NAME,
            "param_1" to pageType
        )
    )
}
