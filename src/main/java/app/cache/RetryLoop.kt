/*
 * Waits the delay that trackers supplies, then, while holding the status lock, sends one produced
 * value to the channel and records the time in loading. It skips all of this if background work is
 * flagged, the channel is closed, or the scope is no longer active.
 */
package app.cache

import kotlin.jvm.internal.Ref
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@OptIn(ExperimentalTime::class)
internal suspend fun <T> CoroutineScope.runProduce(
    trackers: Delay,
    status: Mutex,
    backgroundActive: Ref.BooleanRef,
    cacheManager: ProducerScope<T>,
    loading: Ref.LongRef,
    producer: () -> T,
) {
    val initialDelay = trackers.getInitialDelay()
    delay(initialDelay)

    status.withLock {
        // Don't attempt refresh if stopped, the channel was closed or the scope cancelled
        if (backgroundActive.element || cacheManager.isClosedForSend || !isActive) {
            return
        }

        // Recorded before producer() runs, so the timestamp is set even if producing or sending
        // then throws.
        loading.element = Clock.System.now().toEpochMilliseconds()
        cacheManager.send(producer())
    }
}
