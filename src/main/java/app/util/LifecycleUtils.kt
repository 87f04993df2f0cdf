package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.image.LifecycleObserverAdapter
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the lifecycle is at least STARTED; the observer is always removed afterwards.
suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState >= Lifecycle.State.STARTED) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val observer2 = LifecycleObserverAdapter(cont)
            // Kept outside the block so the finally clause can remove the observer even when the
            // wait is cancelled.
            observer = observer2
            lifecycle.addObserver(observer2)
        }
    } finally {
        observer?.let { lifecycle.removeObserver(it) }
    }
}
