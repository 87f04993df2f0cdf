/*
 * Binds a coroutine scope to lifecycle a. The scope is cancelled at construction if the lifecycle
 * is already DESTROYED. On any later state change that compares at or below DESTROYED, the
 * observer passes itself to a.c and cancels its context. Method a launches work in this same
 * scope.
 */
package androidx.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle.Event; import kotlinx.coroutines.launch; import kotlinx.coroutines.cancel
class x_2(
    lifecycle: t_2,
    coroutineContext: kotlin.coroutines.CoroutineContext
) : LifecycleEventObserver, kotlinx.coroutines.CoroutineScope {
    @JvmField val a: t_2 = lifecycle
    @JvmField val b: kotlin.coroutines.CoroutineContext = coroutineContext

    init {
        // A scope created for an already destroyed lifecycle is cancelled at once.
        if (lifecycle.b() == s_2.DESTROYED) {
            
                coroutineContext.cancel(
                null
            )
        }
    }

    fun a(block: kotlin.Function2<Any?, Any?, Any?>) {
        this.launch(block = a2.h1_2(this, block, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Event) {
        // Only the state read from a decides; the source and event arguments are not used.
        if (a.b()
                .compareTo(s_2.DESTROYED) <= 0
        ) {
            a.c(this)
            
                b.cancel(
                null
            )
        }
    }

    override val coroutineContext: kotlin.coroutines.CoroutineContext
        get() = b
}
