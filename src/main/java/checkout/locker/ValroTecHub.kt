/*
 * Wraps a hub connection for parcel lockers and exposes it as a ConnectionApi. The connection is
 * created when the hub is constructed, with no callback factory, and connect, disconnect,
 * openChannel and reset all delegate straight to it. checkoutUpdatedFlow builds a subscription on
 * this hub for one message name. The private HubCodec adapts a kotlinx KSerializer to the
 * SerialCodec type that the connection's channels take.
 */
package checkout.locker

import app.account.flow.SignalRConnectionFactory
import app.serial.SerialCodec
import connection.ConnectionApi
import connection.SubscriptionRequest
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.serializer

class ValroTecHub(factory: SignalRConnectionFactory) : ConnectionApi {

    val connection = factory.createConnection(
        hubUrl = "/signalr/parcelLockers",
        callbackFactory = null
    )

    /**
     * Subscribes to "CheckoutUpdated" messages and decodes each payload as ValroTecState.
     */
    @OptIn(InternalSerializationApi::class)
    val checkoutUpdatedFlow = SubscriptionRequest(
        this, "CheckoutUpdated", HubCodec(ValroTecState::class.serializer())
    )

    override suspend fun connect(retry: Boolean) = connection.connect(retry)
    override suspend fun disconnect() = connection.disconnect()
    override fun openChannel(name: String, codec: SerialCodec) = connection.openChannel(name, codec)
    override fun reset() = connection.reset()

    /** Lets a kotlinx serializer read the hub's payloads where the connection takes a SerialCodec. */
    private class HubCodec<T>(private val serializer: KSerializer<T>) : SerialCodec {
        override fun getDescriptor(): SerialDescriptor = serializer.descriptor

        // Because of type erasure the cast to T checks nothing, so an object of the wrong type
        // fails only once the serializer uses it.
        @Suppress("UNCHECKED_CAST")
        override fun serialize(encoder: Encoder, obj: Any?) = serializer.serialize(encoder, obj as T)

        override fun deserialize(decoder: Decoder): Any? = serializer.deserialize(decoder)
    }
}
