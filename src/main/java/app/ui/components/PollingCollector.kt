/*
 * Emits Unit every 50 ms until scope stops being active; with enabled true it returns immediately.
 */
package app.ui.components

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.delay

suspend fun kotlinx.coroutines.flow.FlowCollector<Unit>.PollingCollector(enabled: Boolean, scope: CoroutineScope) {
    while (!enabled && scope.isActive) {
        delay(50L)
        emit(Unit)
    }
}
