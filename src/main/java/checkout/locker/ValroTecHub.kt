package checkout.locker

import app.account.flow.SignalRConnectionFactory
import connection.ConnectionApi
import connection.SubscriptionRequest
import cz.pridador.base.lib.order.checkout.locker.model.response.ValroTecState
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * Connects to the parcel locker SignalR hub and forwards every ConnectionApi call to that one
 * connection.
 */
class ValroTecHub(factory: SignalRConnectionFactory) : ConnectionApi {

    /**
     * No cookie provider is passed, so this connection sends no session cookies.
     */
    val connection = factory.createConnection(
        hubUrl = "/signalr/parcelLockers",
        callbackFactory = null
    )

    /**
     * Subscribes to "CheckoutUpdated" messages and decodes each payload as ValroTecState.
     */
    @OptIn(InternalSerializationApi::class)
    val checkoutUpdatedFlow = SubscriptionRequest(
        this, "CheckoutUpdated", ValroTecState::class.serializer()
    )

    override suspend fun connect(retry: Boolean) = connection.connect(retry)
    override suspend fun disconnect() = connection.disconnect()
    override fun <T> openChannel(name: String, codec: KSerializer<T>) = connection.openChannel(name, codec)
    override fun reset() = connection.reset()

}
