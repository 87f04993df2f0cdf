package app.ui.components

import kotlinx.coroutines.CoroutineScope
import xe1.f0_2
import kotlinx.coroutines.delay

/**
 * While disabled and scope is active, emits Unit every 50 ms; when enabled it returns immediately
 * without emitting.
 */
suspend fun kotlinx.coroutines.flow.FlowCollector<Unit>.PollingCollector(enabled: Boolean, scope: CoroutineScope) {
    while (!enabled && f0_2.x(scope)) {
        delay(50L)
        emit(Unit)
    }
}
