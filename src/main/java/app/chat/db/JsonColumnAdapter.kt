package app.chat.db

import app.cash.sqldelight.ColumnAdapter
import cz.pridador.base.api.chat.api.model.data.Message
import kotlinx.serialization.json.Json

/** Stores a chat [Message] as its JSON text, written and read back by [json]. */
class JsonColumnAdapter(private val json: Json) : ColumnAdapter<Message, String> {

    override fun decode(databaseValue: String): Message =
        json.decodeFromString(Message.serializer(), databaseValue)

    override fun encode(value: Message): String =
        json.encodeToString(Message.serializer(), value)
}
