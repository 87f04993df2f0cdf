/*
 * Serializable holder of six AppAction values, one per chatbot operation: initialize,
 * reinitialize, metadata, rating, parameters and conversation listing.
 */
package cz.pridador.base.lib.chat.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

@Serializable
class ChatNavigation(
    val chatbotInitializeChatAction: AppAction,
    val chatbotReinitializeChatAction: AppAction,
    val chatbotMetadataAction: AppAction,
    val chatbotSetRatingAction: AppAction,
    val chatbotSetParametersAction: AppAction,
    val chatbotGetConversationsAction: AppAction,
)
