/*
 * Android service that connects every hub from the injected provider on its first start command,
 * one coroutine per hub. It disconnects all hubs when the whole process stops or the service is
 * destroyed. A compare-and-set on the running state keeps repeated start commands from
 * reconnecting. Disconnecting resets that state, so a later start command connects the hubs again.
 */
package cz.pridador.base.utils.coresignalr.websocket

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import cz.pridador.eshop.app.di.ApplicationComponentProvider
import di.HubsProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import state.RunningState
import util.ContextUtils

/**
 * Service - pro kazdy hub vytvori spojeni pro prijem aktualnich dat.
 */
class CoreSignalRObsoleteService : LifecycleService(), DefaultLifecycleObserver {

    @Inject
    lateinit var hubs: HubsProvider

    /**
     * Holds one of the two companion constants; only a caller that moves it from not running to
     * running connects hubs.
     */
    val runningState = RunningState()

    override fun onCreate() {
        super.onCreate()

        // Watching the process lifecycle lets onStop disconnect hubs when the app stops, even
        // while this service is still alive.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        (ContextUtils.getApplication(this) as ApplicationComponentProvider).component().inject(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // evitace opetovneho zapnuti pri opetovnem zavolani onStartCommand
        if (!runningState.value.compareAndSet(RUNNING_STATE_NOT_RUNNING, RUNNING_STATE_RUNNING)) {
            return START_REDELIVER_INTENT
        }
        // pri prvotnim spusteni service se pripoji vsem externim hubum
        hubs.get().forEach {
            // Each connect runs in its own coroutine under the service lifecycle, so a slow hub
            // does not delay the rest.
            lifecycleScope.launch {
                it.connect()
            }
        }

        return START_REDELIVER_INTENT
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        disconnectHubs()
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        disconnectHubs()
        super.onDestroy()
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    /**
     * Vsem hubum odpojime sok.
     */
    fun disconnectHubs() {
        hubs.get().forEach {
            it.disconnect()
        }

        // Resetting after disconnecting lets the next onStartCommand pass the compare-and-set and
        // connect again.
        runningState.value.set(RUNNING_STATE_NOT_RUNNING)
    }

    private companion object {
        private const val RUNNING_STATE_NOT_RUNNING = 0
        private const val RUNNING_STATE_RUNNING = 1
    }
}
