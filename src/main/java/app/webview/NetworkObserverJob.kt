package app.webview

import android.net.ConnectivityManager
import android.net.NetworkRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector

/**
 * Observes platform network callbacks and feeds connectivity state into a flow.
 */
class NetworkObserverJob(private val provider: ConnectivityStateProvider) {

    /**
     * Registers a network callback and unregisters it once the producer is closed.
     *
     * @param scope Producer scope that receives connectivity updates.
     */
    suspend fun observe(scope: ProducerScope<Boolean>) {
        val callback = NetworkStateCallback(scope, provider)

        val connectivityManager =
            provider.systemServiceProvider.contextProvider.context.getSystemService(ConnectivityManager::class.java)
        // If the service is missing, nothing is registered. The flow then stays open with no
        // updates beyond its initial value.
        connectivityManager?.registerNetworkCallback(NetworkRequest.Builder().build(), callback)

        // This suspends until collection stops. callbackFlow fails if its block returns without
        // awaitClose.
        scope.awaitClose { connectivityManager?.unregisterNetworkCallback(callback) }
    }

    /**
     * Emits the current online state.
     *
     * @param collector Collector that receives the value.
     */
    suspend fun emitOnline(collector: FlowCollector<Boolean>) {
        // Gives collectors the current state before any callback fires.
        collector.emit(provider.device.isOnline())
    }
}
