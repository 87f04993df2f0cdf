/*
 * Chat navigation actions, each an AppAction, built from the response model.
 */
package cz.pridador.base.lib.chat.model.data

import appaction.toAppAction
import cz.pridador.base.lib.chat.model.response.ChatNavigation as ChatNavigationResponse
import cz.pridador.base.utils.action.model.data.AppAction

data class ChatNavigation(
    val initialize: AppAction,
    val reinitialize: AppAction,
    val metadata: AppAction,
    val setRating: AppAction,
    val setParameters: AppAction,
    val conversations: AppAction,
) {
    /**
     * Maps each response action field to its own AppAction; for example,
     * chatbotGetConversationsAction becomes conversations. The field names differ, so a new action
     * needs both a property and a line here.
     */
    constructor(response: ChatNavigationResponse) : this(
        initialize = response.chatbotInitializeChatAction.toAppAction(),
        reinitialize = response.chatbotReinitializeChatAction.toAppAction(),
        metadata = response.chatbotMetadataAction.toAppAction(),
        setRating = response.chatbotSetRatingAction.toAppAction(),
        setParameters = response.chatbotSetParametersAction.toAppAction(),
        conversations = response.chatbotGetConversationsAction.toAppAction(),
    )
}
