package app.signalr.logs

import app.eventlog.EventLogHelper
import app.permission.SettingsStore
import cz.pridador.base.api.coresignalr.api.model.SignalRLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class SignalRLogStorage(
    val appFileSystemProvider: SettingsStore,
    val eventLogHelper: EventLogHelper,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the writer or the shared state.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val mutex = Mutex()

    /**
     * Resolved on first use, from the file read or the writer, not at construction.
     */
    val lazyLogFile = lazy {
        appFileSystemProvider.filesDirectory() / "signalr.log"
    }

    /**
     * Keeps the last sent list, so a list sent before [logFlow] has subscribed (right after the
     * file read) still reaches it; sendLog waits for its list to arrive there.
     */
    val logChannel = MutableSharedFlow<List<SignalRLog>>(replay = 1)

    /**
     * Starts with the list read from the file; a failed read (no file on a first start) starts
     * with an empty list, since sendLog waits for a non-null list.
     */
    val logFlow = merge(
        (SignalRLogParser(this, null) as suspend () -> List<SignalRLog>).asFlow().catch { emit(emptyList()) },
        logChannel,
    )
        // hot flow holding the latest list of logs
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Every non-null list, including the one just read from the file, is written back to disk off
     * the calling thread.
     */
    init {
        scope.launch {
            logFlow
                .filterNotNull()
                .flowOn(Dispatchers.Default)
                .collect(LogFileWriter(this@SignalRLogStorage))
        }
    }
}
