/*
 * Runs one of three cleanup actions when the owning disposable effect leaves, picked by kind. Kind
 * 0 takes a saveable-state registry out of its holder's map and keeps its final save. Kind 1 and
 * every other kind detach a lifecycle observer first and then run the last pause-or-dispose or
 * stop-or-dispose result stored in a shared ObjectRef, if one was set.
 */
package app.di15

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class DisposableEffectCallback(
    val arity: Any,
    val target: Any,
    val callbackHolder: Any,
    val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                val store = arity as SaveableStateHolderImpl
                val key = target
                // The entry under the key is removed whatever it is, and state is written only
                // when it is the registry given to this callback.
                val removed = store.registries.remove(key)
                val registry = callbackHolder as SaveableStateRegistry
                // solo guarda si el registro quitado sigue siendo este
                if (removed === registry) {
                    val bundleValue = registry.performSave()
                    // An empty save deletes any earlier state stored for the key instead of
                    // keeping an empty map.
                    if (bundleValue.isEmpty()) {
                        store.savedStates.remove(key)
                    } else {
                        store.savedStates[key] = bundleValue
                    }
                }
            }
            1 -> {
                val owner = arity as LifecycleOwner
                // Detaching first stops further lifecycle events from reaching the observer before
                // the final effect runs.
                owner.lifecycle.removeObserver(target as LifecycleObserver)
                // The ref holds the latest result set while observing, or null when none was set,
                // in which case nothing more runs.
                val latestOnPause = (callbackHolder as Ref.ObjectRef<*>).element as LifecyclePauseOrDisposeEffectResult?
                if (latestOnPause != null) latestOnPause.runPauseOrOnDisposeEffect()
            }
            else -> {
                val owner = arity as LifecycleOwner
                owner.lifecycle.removeObserver(target as LifecycleObserver)
                // Same as kind 1, but with the stop-or-dispose result.
                val latestOnStop = (callbackHolder as Ref.ObjectRef<*>).element as LifecycleStopOrDisposeEffectResult?
                if (latestOnStop != null) latestOnStop.runStopOrDisposeEffect()
            }
        }
    }
}
