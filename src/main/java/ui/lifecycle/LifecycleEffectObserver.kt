/*
 * Starts a lifecycle-bound effect and tears it down on the opposite event, keeping the effect's
 * result in a shared ObjectRef between the two events. Variant 0 pairs ON_START with ON_STOP; any
 * other variant pairs ON_RESUME with ON_PAUSE.
 */
package ui.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(
    val owner: LifecycleOwner,
    val holder: Ref.ObjectRef<Any?>,
    val effect: Function1<Any, Any?>,
    val variant: Int
) : LifecycleEventObserver {
    final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (variant) {
            0 -> {
                // The cast runs on every event, so an owner of the wrong type throws even for
                // events that are ignored.
                val scope = owner as LifecycleOwnerAdapter
                when (event) {
                    Lifecycle.Event.ON_START -> holder.element = effect.invoke(scope)
                    Lifecycle.Event.ON_STOP -> {
                        val prev = holder.element as StopOrDisposeEffect?
                        prev?.runStopOrDisposeEffect()
                        // Clearing the ref means a second ON_STOP without a new ON_START finds
                        // null and does nothing.
                        holder.element = null
                    }
                    else -> Unit
                }
            }
            else -> {
                val scope = owner as LifecycleOwnerImpl
                when (event) {
                    Lifecycle.Event.ON_RESUME -> holder.element = effect.invoke(scope)
                    Lifecycle.Event.ON_PAUSE -> {
                        val prev = holder.element as ActionCallback?
                        prev?.perform()
                        holder.element = null
                    }
                    else -> Unit
                }
            }
        }
    }
}
