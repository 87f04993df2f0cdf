/*
 * Android service that ties SignalR hub connections to the app's lifecycle. onCreate gets the
 * service's dependencies injected, so the hubs set is ready. The first start command gives each
 * hub a collector in the service's lifecycle scope that calls connect on every reconnect-trigger
 * emission. As a process-lifecycle observer, the service disconnects every hub when the app goes
 * to the background, and again on destroy.
 */
package cz.pridador.base.coresignalr.websocket

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import core.applicationOf
import di.CoreSignalRComponent
import signalr.SignalRHub
import w6.a_2

internal class CoreSignalRService : LifecycleService(), DefaultLifecycleObserver {

    lateinit var hubs: m21.a_2<Set<SignalRHub>>

    private val started = a_2(false)

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.a(this)

        val factory = applicationOf(this) as CoreSignalRComponent.Factory
        // Injection must finish here because onStartCommand reads the lateinit hubs; if the
        // application object does not implement the factory, this cast throws.
        factory.create(factory).inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Hubs are started only by the first start command
        if (!started.b(false, true)) return START_REDELIVER_INTENT

        hubs.get().forEach { hub ->
            lifecycleScope.b {
                // Collectors outlive disconnectHubs, so a trigger emission after the app is
                // backgrounded connects the hub again.
                hub.reconnectTrigger().collect { hub.connect() }
            }
        }

        // The system restarts a killed service and redelivers the last intent.
        return START_REDELIVER_INTENT
    }

    // Called when the whole app moves to the background
    override fun onStop(owner: LifecycleOwner) {
        disconnectHubs()
        super.onStop(owner)
    }

    override fun onDestroy() {
        // The observer is removed first, so no process-lifecycle callback reaches the destroyed
        // service.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        disconnectHubs()
        super.onDestroy()
    }

    private fun disconnectHubs() {
        hubs.get().forEach { hub ->
            hub.disconnect()
        }
    }
}
