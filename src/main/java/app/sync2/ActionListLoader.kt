/*
 * Keeps a fixed list of nullable record slots behind a mutex and hands out the filled slots as a
 * new list.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import model.serial.NetworkRecord
import model.serial.RequestFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ActionListLoader(
    private val source: Collection<RequestFilter>,
) {
    internal val mutex: Mutex = Mutex()
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    // Fixed 40-slot buffer, every slot empty at start
    internal var buffer: ArrayList<NetworkRecord?> = ArrayList<NetworkRecord?>(40).also {
        repeat(40) { _ ->
            it.add(null)
        }
    }

    suspend fun loadAll(): List<NetworkRecord> =
        mutex.withLock {
            // Null slots are dropped, so an untouched buffer gives an empty list; an exception
            // while filtering also gives an empty list.
            runCatching {
                buffer.filterNotNull()
            }.getOrElse { _ ->
                emptyList<NetworkRecord>()
            }
        }
}
