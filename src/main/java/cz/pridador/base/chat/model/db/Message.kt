/*
 * Holds one chat message row; its status is stored as an Int through the Adapter's ColumnAdapter.
 */
package cz.pridador.base.chat.model.db

import cz.pridador.base.lib.chat.model.data.Status

import app.cash.sqldelight.ColumnAdapter

data class Message(
    val _id: Long,
    val id: String,
    val conversationId: String,
    val sent: String,
    val read: String?,
    val text: String,
    val sentByClient: Boolean,
    val status: Status
) {
    class Adapter(
        val statusAdapter: ColumnAdapter<Status, Int>
    )

    /**
     * Prints one field per line; trimMargin strips each line up to its bar, and a null read shows
     * as null.
     */
    override fun toString(): String = """
  |Message [
  |  _id: $_id
  |  id: $id
  |  conversationId: $conversationId
  |  sent: $sent
  |  read: $read
  |  text: $text
  |  sentByClient: $sentByClient
  |  status: $status
  |]
  """.trimMargin()
}
