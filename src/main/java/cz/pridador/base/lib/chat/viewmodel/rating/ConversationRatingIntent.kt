/*
 * Lists the conversation rating screen's user and lifecycle events as one closed set of requests,
 * so a handler can match every case exhaustively.
 */
package cz.pridador.base.lib.chat.viewmodel.rating

import app.mvi.Request

import cz.pridador.base.api.chat.navigation.model.ConversationRatingParams
import cz.pridador.base.lib.chat.model.data.SatisfactionRating
import cz.pridador.base.lib.chat.model.data.Tag

sealed class ConversationRatingIntent: Request {
    /**
     * Carries the parameters the rating screen was opened with.
     */
    data class OnViewInitialized(val conversationRatingParams: ConversationRatingParams): ConversationRatingIntent()
    data class OnRatingClicked(val rating: SatisfactionRating): ConversationRatingIntent()
    data class OnTagClicked(val tag: Tag): ConversationRatingIntent()
    /**
     * Actions without a payload are data objects, so each has one instance and compares equal by
     * type alone.
     */
    data object OnSendClicked: ConversationRatingIntent()
    data object OnRatingFinished: ConversationRatingIntent()
    data object OnClose: ConversationRatingIntent()
    data object OnReloadClicked: ConversationRatingIntent()
}
