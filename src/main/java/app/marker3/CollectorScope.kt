package app.marker3

import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.Serializable
import java.util.concurrent.ConcurrentHashMap

/**
 * Carries a result back from a screen to the one that opened it. The opener passes it in the
 * screen's arguments and awaits; the screen delivers the result. In arguments only a registry key
 * is written (see [ResultReceiverSerializer]), so the instance itself never leaves the process.
 */
@Serializable(with = ResultReceiverSerializer::class)
class CollectorScope<T> {

    /** Holds the delivered result until it is awaited; a later result replaces an unread one. */
    val channel: Channel<T> = Channel(Channel.CONFLATED)

    /** Suspends until a result is delivered. */
    suspend fun await(): T = channel.receive()

    fun deliver(result: T) {
        channel.trySend(result)
    }

    fun complete(result: T) = deliver(result)

    fun emit(result: T) = deliver(result)

    companion object {
        /** Receivers written into arguments, by the key written in their place. */
        val registry = Registry()
    }

    class Registry {
        private val receivers = ConcurrentHashMap<String, CollectorScope<*>>()

        /** The receiver stored under [key]; its result type is the one the reader expects. */
        @Suppress("UNCHECKED_CAST")
        operator fun <T> get(key: String): CollectorScope<T>? = receivers[key] as CollectorScope<T>?

        operator fun set(key: String, receiver: CollectorScope<*>) {
            receivers[key] = receiver
        }
    }
}
