package cz.pridador.base.chat.model.db

import cz.pridador.base.utils.action.model.data.AppAction

import app.cash.sqldelight.ColumnAdapter

/**
 * Two ids are kept: _id is a Long row key and id is a String identifier. The two action fields are
 * AppAction objects held by the Adapter's ColumnAdapter adapters, which pair AppAction with String.
 */
data class Conversation(
    val _id: Long,
    val id: String,
    val conversationUrl: String,
    val started: String,
    val closed: Boolean,
    val lastMessageId: String?,
    val messagesUrl: String,
    val conversationState: Int,
    val vendorTeamId: Int,
    val vendorTeamName: String,
    val vendorTeamMotto: String?,
    val vendorTeamImgUrl: String?,
    val vendorTeamUrl: String,
    val vendorTeamOnline: Boolean,
    val vendorTeamCreateConversationAction: AppAction,
    val rateAction: AppAction,
    val ratingScore: Int?,
    val ratingTagsUrl: String
) {
    /**
     * Holds one ColumnAdapter per AppAction column, pairing AppAction with String, so both actions go
     * through their own adapter.
     */
    class Adapter(
        val vendorTeamCreateConversationActionAdapter: ColumnAdapter<AppAction, String>,
        val rateActionAdapter: ColumnAdapter<AppAction, String>
    )

    /**
     * Lists every field on its own line, one per row; trimMargin strips each leading bar and the
     * indentation before it.
     */
    override fun toString(): String = """
  |Conversation [
  |  _id: $_id
  |  id: $id
  |  conversationUrl: $conversationUrl
  |  started: $started
  |  closed: $closed
  |  lastMessageId: $lastMessageId
  |  messagesUrl: $messagesUrl
  |  conversationState: $conversationState
  |  vendorTeamId: $vendorTeamId
  |  vendorTeamName: $vendorTeamName
  |  vendorTeamMotto: $vendorTeamMotto
  |  vendorTeamImgUrl: $vendorTeamImgUrl
  |  vendorTeamUrl: $vendorTeamUrl
  |  vendorTeamOnline: $vendorTeamOnline
  |  vendorTeamCreateConversationAction: $vendorTeamCreateConversationAction
  |  rateAction: $rateAction
  |  ratingScore: $ratingScore
  |  ratingTagsUrl: $ratingTagsUrl
  |]
  """.trimMargin()
}
