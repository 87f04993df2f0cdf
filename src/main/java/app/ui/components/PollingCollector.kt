package app.ui.components

import xe1.d0_2
import xe1.f0_2

/**
 * While disabled and scope is active, emits Unit every 50 ms; when enabled it returns immediately
 * without emitting.
 */
suspend fun af1.k_2<Unit>.PollingCollector(enabled: Boolean, scope: d0_2) {
    while (!enabled && f0_2.x(scope)) {
        f0_2.n(50L)
        emit(Unit)
    }
}
