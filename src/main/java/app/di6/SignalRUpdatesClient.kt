/*
 * Wraps one SignalR hub connection, created from the given factory at construction, and exposes it
 * through three interfaces. Connect, disconnect, channel opening and reset all forward to that
 * single hub. Four subscription requests are created alongside it, each pairing a hub event name
 * with a codec for its payload type and naming this client as its owner.
 */
package app.di6

import app.account.flow.SignalRConnection
import app.account.flow.SignalRConnectionFactory
import app.serial.SerialCodec
import app.signalr.SignalRApi
import app.stream.EventStream
import app.subscription2.CancellationSubscriptionState
import app.typeutil.TypeCodecs
import connection.ConnectionApi
import connection.SubscriptionRequest
import cz.pridador.base.api.order.api.model.response.BuybackUpdatedEvent
import cz.pridador.base.api.order.api.model.data.OrderUpdatedEvent
import cz.pridador.base.api.order.api.model.response.WarrantyClaimUpdatedEvent
import cz.pridador.base.lib.oblavel.model.response.OblaVelUpdatedEvent

class SignalRUpdatesClient(
    factory: SignalRConnectionFactory,
) : SignalRApi, CancellationSubscriptionState, ConnectionApi {

    /**
     * The connection uses a relative hub path and no socket factory. Because it is created once
     * here, every subscription and call on this client shares the same hub.
     */
    val hub: SignalRConnection = factory.createConnection(
        url = "/signalr/monolith",
        connectionSocketFactory = null,
    )

    /**
     * Property initializers run in declaration order, so hub already exists when these requests
     * receive this. Each event name string selects which hub messages the request decodes.
     */
    val alzaPremiumUpdated =
        SubscriptionRequest(
            this,
            "AlzaPremiumUpdated",
            TypeCodecs.codecFor(OblaVelUpdatedEvent::class),
        )

    val orderUpdated =
        SubscriptionRequest(
            this,
            "OrderUpdated",
            TypeCodecs.codecFor(OrderUpdatedEvent::class),
        )

    val warrantyClaimUpdated =
        SubscriptionRequest(
            this,
            "WarrantyClaimUpdated",
            TypeCodecs.codecFor(WarrantyClaimUpdatedEvent::class),
        )

    val buyoutUpdated =
        SubscriptionRequest(
            this,
            "BuyoutUpdated",
            TypeCodecs.codecFor(BuybackUpdatedEvent::class),
        )

    override suspend fun connect(force: Boolean) =
        hub.connect(force)

    override suspend fun disconnect() =
        hub.disconnect()

    override fun <T> openChannel(channelName: String, serializer: SerialCodec<T>): EventStream<T> =
        hub.openChannel(
            channelName = channelName,
            serializer = serializer,
        )

    override fun reset() = hub.reset()
}
