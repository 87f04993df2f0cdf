package app.webview

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.ui2.StateFlowUtils
import kotlinx.coroutines.channels.ProducerScope

/**
 * Network state callback that sends availability updates into a producer scope.
 */
class NetworkStateCallback(
    private val scope: ProducerScope<Boolean>,
    private val provider: ConnectivityStateProvider,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Updates state when a network becomes available.
     *
     * @param network Newly available network.
     */
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        StateFlowUtils.trySendValue(scope, true)
    }

    /**
     * Updates state when a network capability changes.
     *
     * @param network Network that triggered the change.
     * @param networkCapabilities Updated capabilities.
     */
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        // Capability changes can also mean the network went offline, so the state is queried
        // again.
        super.onCapabilitiesChanged(network, networkCapabilities)
        val isOnline = provider.device.isOnline()
        StateFlowUtils.trySendValue(scope, isOnline)
    }

    /**
     * Refreshes state when a network is lost.
     *
     * @param network Lost network.
     */
    override fun onLost(network: Network) {
        // Another network may still be connected, so the device state is re-queried rather than
        // sending false.
        super.onLost(network)
        val isOnline = provider.device.isOnline()
        StateFlowUtils.trySendValue(scope, isOnline)
    }

    /**
     * Updates state when no network is available.
     */
    override fun onUnavailable() {
        super.onUnavailable()
        // No matching network was found, so the state is reported offline directly.
        StateFlowUtils.trySendValue(scope, false)
    }
}
