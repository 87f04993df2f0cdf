/*
 * Lifecycle observer that forwards resume, pause and destroy to the supplied actions. It ignores
 * create, start and stop.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCallbacks(
    val callbacks: LifecycleActions,
    val cleanup: () -> Unit
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        callbacks.onResume.invoke()
    }

    override fun onPause(owner: LifecycleOwner) {
        callbacks.onPause.invoke()
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The destroy action runs before cleanup, so it can still use whatever cleanup releases.
        callbacks.onDestroy.invoke()
        cleanup()
    }
}
