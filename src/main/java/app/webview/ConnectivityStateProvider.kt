/*
 * Turns platform network callbacks into one shared connected/disconnected flow. Collecting it
 * makes the observer register a callback, emits the current online state first, and drops repeated
 * values. While anyone subscribes, a single upstream is shared on the main dispatcher, and the
 * latest value is replayed to new collectors.
 */
package app.webview

import kotlinx.coroutines.Dispatchers
import app.device.DeviceInfoProvider
import app.flowactions.FlowStartAction
import app.threading.SystemServiceProvider
import app.ui.compose5.NetworkStateSource
import cz.pridador.base.api.device.model.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

/**
 * Exposes network connectivity information as a shared connected/disconnected flow.
 */
class ConnectivityStateProvider(
    public val systemServiceProvider: SystemServiceProvider,
    deviceProvider: DeviceInfoProvider,
) : NetworkStateSource {
    public val device: Device = deviceProvider.buildDevice()

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Created after device, so the observer and its callbacks can read device online state from
     * the first emission on.
     */
    private val observer = NetworkObserverJob(this)


    public val connectivityState: SharedFlow<Boolean> = callbackFlow<Boolean> {
        observer.observe(this)
    }
        .onStart { observer.emitOnline(this) }
        .onStart(FlowStartAction(3, 2, null))
        .distinctUntilChanged()
        .shareIn(scope, SharingStarted.WhileSubscribed(), 1)
}
