/*
 * Connects the injected SignalR hubs on a start command and disconnects them when the app process
 * stops or the service is destroyed. An atomic flag turns repeated start commands into no-ops
 * until a disconnect clears it, so the next start command reconnects.
 */
package cz.pridador.base.utils.coresignalr.websocket

import javax.inject.Provider

import hub.SignalRHub

import util.ContextUtils

import android.content.Intent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import cz.pridador.eshop.app.AlzaEshopApplication
import cz.pridador.eshop.app.di.AppComponentProvider

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.coroutines.launch

class CoreSignalRService : LifecycleService(), DefaultLifecycleObserver {

    @Inject
    lateinit var hubs: Provider<Set<SignalRHub>>

    // 0 = hubs idle, 1 = hubs started
    private val runningFlag = AtomicInteger()

    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        ((ContextUtils.applicationOf(this) as AppComponentProvider) as AlzaEshopApplication).appComponent.inject(this)
    }

    override fun onCreate(owner: LifecycleOwner) = super.onCreate(owner)

    override fun onStart(owner: LifecycleOwner) = super.onStart(owner)

    override fun onResume(owner: LifecycleOwner) = super.onResume(owner)

    override fun onPause(owner: LifecycleOwner) = Unit

    /**
     * Called when the whole app process leaves the foreground, not when this service stops.
     */
    override fun onStop(owner: LifecycleOwner) {
        disconnectHubs()
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Hubs are started only once until they are disconnected again
        if (!runningFlag.compareAndSet(0, 1)) {
            return START_REDELIVER_INTENT
        }

        // Each connect runs in its own coroutine in lifecycleScope, so connects don't wait on each
        // other and are cancelled when the service is destroyed.
        hubs.get().forEach { signalRService ->
            lifecycleScope.launch { signalRService.connect() }
        }
        return START_REDELIVER_INTENT
    }

    private fun disconnectHubs() {
        hubs.get().forEach { signalRService ->
            signalRService.disconnect()
        }
        // Cleared only after every disconnect call returns, letting the next start command connect
        // again.
        runningFlag.set(0)
    }

    override fun onDestroy() {
        // Unregistered first so a later process stop doesn't reach this destroyed service.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        disconnectHubs()
        super.onDestroy()
    }
}
