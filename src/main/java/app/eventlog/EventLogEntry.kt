package app.eventlog

import kotlinx.coroutines.CoroutineScope

/**
 * A pending crash-report entry (EventLogBatchUtil launches one per entry when an exception is
 * reported): in its own [scope] it reads the recent URLs from [urlHistory] and stores them in
 * [keyValueStore] under "LastURLS_00", "LastURLS_01", ... (MultiStageSuspendLambda case 19).
 */
class EventLogEntry(
    @JvmField val scope: CoroutineScope,
    val urlHistory: UrlHistory,
    val keyValueStore: KeyValueStore,
) {
    /** The URLs the app opened last, newest first. */
    fun interface UrlHistory {
        suspend fun getRecentUrls(): List<Any?>
    }

    /** Where the entry writes its values, e.g. the crash reporter's custom keys. */
    fun interface KeyValueStore {
        fun put(key: String, value: String)
    }
}
