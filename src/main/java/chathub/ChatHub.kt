package chathub

import app.account.flow.SignalRConnectionFactory
import app.cache.Supplier2
import app.catalog.viewstate.ShakeCallback
import app.serial.SerialCodec
import connection.ConnectionApi
import cz.pridador.base.api.chat.api.model.request.Message
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The chat's SignalR hub (bound in Koin as SignalRConnectionProvider, built from the connection
 * factory and a provider of the ServerConfigRepository). ChatViewModel sends the user's messages
 * and the start of a conversation through it; every ConnectionApi call goes to the one connection.
 */
class ChatHub(
    factory: SignalRConnectionFactory,
    serverConfigProvider: Supplier2,
) : ConnectionApi {

    /** The hub's base URL is read from the server configuration each time the hub is built. */
    val connection = factory.createConnection(
        hubUrl = "/signalr/chat",
        callbackFactory = ShakeCallback(7, serverConfigProvider),
    )

    /**
     * True only when the message went out on a connected hub; otherwise the hub is reconnected
     * and false is returned, so the caller keeps the message as failed.
     */
    suspend fun sendMessage(message: Message): Boolean =
        connection.invokeWhenConnected("SendMessage", message, HubCodec(Message.serializer()), true)

    /** Tells the hub that a new conversation was started; [data] is its one (empty) argument. */
    suspend fun startConversation(data: Unit): Boolean =
        connection.invokeWhenConnected("StartConversation", data, HubCodec(Unit.serializer()), true)

    override suspend fun connect(retry: Boolean) = connection.connect(retry)
    override suspend fun disconnect() = connection.disconnect()
    override fun openChannel(name: String, codec: SerialCodec) = connection.openChannel(name, codec)
    override fun reset() = connection.reset()

    /** Lets a kotlinx serializer write the invocation argument where the connection takes a SerialCodec. */
    private class HubCodec<T>(private val serializer: KSerializer<T>) : SerialCodec {
        override fun getDescriptor(): SerialDescriptor = serializer.descriptor

        @Suppress("UNCHECKED_CAST")
        override fun serialize(encoder: Encoder, obj: Any?) = serializer.serialize(encoder, obj as T)

        override fun deserialize(decoder: Decoder): Any? = serializer.deserialize(decoder)
    }
}
