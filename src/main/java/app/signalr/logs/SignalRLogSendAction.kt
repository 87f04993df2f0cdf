/*
 * Adds a log to the front of the stored list under the mutex and keeps the newest 1000. It then
 * waits until the stored state holds the new list, so the next sender never reads a stale list.
 */
package app.signalr.logs

import cz.pridador.base.api.coresignalr.api.model.SignalRLog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

suspend fun SignalRLogStorage.sendLog(log: SignalRLog) {
    mutex.withLock {
        val cachedMessages = logFlow.filterNotNull().first()

        val updatedMessages = buildList {
            add(log)
            addAll(cachedMessages)
        }

        // newest entry first, at most 1000 entries kept
        val trimmedMessages = updatedMessages.take(1000)
        // With 1000 cached, the new entry makes 1001, and take drops the oldest one.
        logChannel.emit(trimmedMessages)
        logFlow.first { it == trimmedMessages }
    }
}
