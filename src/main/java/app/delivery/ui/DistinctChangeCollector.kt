/*
 * Maps each back stack entry to a Boolean for upstream by comparing it with the NavController's
 * current entry for key.
 */
package app.delivery.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class DistinctChangeCollector(
    val upstream: FlowCollector<Any?>,
    state: MutableState<Any?>,
    val stage: androidx.navigation.NavController,
    val key: String,
    val kind: Int,
) : FlowCollector<androidx.navigation.NavBackStackEntry> {
    // Emits whether the entry currently stored under [key] differs from the emitted one.
    override suspend fun emit(value: androidx.navigation.NavBackStackEntry) {
        // getBackStackEntry throws when nothing matches key; runCatching turns that into null,
        // which makes changed true.
        val previous = runCatching { stage.getBackStackEntry(key) }.getOrNull()
        val changed: Boolean = previous?.let { !it.equals(value) } ?: true
        upstream.emit(changed)
    }
}
