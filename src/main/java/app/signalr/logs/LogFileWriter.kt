/*
 * Collects lists of SignalR logs and writes each list to the log file, one line per entry.
 * Failures are logged instead of thrown, so collection keeps going.
 */
package app.signalr.logs

import cz.pridador.base.api.coresignalr.api.model.SignalRLog
import cz.pridador.base.api.log.event.api.model.EventLogParams
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import okio.BufferedSink
import okio.FileSystem
import okio.buffer

class LogFileWriter(
    val storage: SignalRLogStorage
) : FlowCollector<List<SignalRLog>> {

    override suspend fun emit(value: List<SignalRLog>) {
        val eventLogHelper = storage.eventLogHelper
        // The sink is opened over the file on each emission, so every emitted list replaces the
        // whole file contents rather than appending to it.
        try {
            // one line per entry: hub|||date|||message
            FileSystem.SYSTEM.sink(storage.lazyLogFile.value).buffer().use { sink: BufferedSink ->
                for (msg in value) {
                    sink.writeUtf8(msg.hub)
                    sink.writeUtf8("|||")
                    sink.writeUtf8(msg.date.toString())
                    sink.writeUtf8("|||")
                    // Line breaks and the separator are removed from the message, so the message
                    // itself adds no extra line or field.
                    sink.writeUtf8(msg.message.replace(Regex("[\r\n]"), " ").replace("|||", " "))
                    sink.writeUtf8("\n")
                }
            }
        } catch (e: FileNotFoundException) {
            // FileNotFoundException is caught before IOException because it is a subclass of it,
            // so a missing file gets its own error type.
            eventLogHelper.log(EventLogParams.Severity.ERROR, EventLogParams.ErrorType.GENERAL_SIGNALR_WRITE_TO_FILE, e)
        } catch (e: IOException) {
            eventLogHelper.log(EventLogParams.Severity.ERROR, EventLogParams.ErrorType.GENERAL_SIGNALR_NOT_FREE_SPACE, e)
        } catch (e: Exception) {
            eventLogHelper.log(EventLogParams.Severity.ERROR, EventLogParams.ErrorType.GENERAL_SIGNALR_OTHER_ERROR, e)
        }
    }
}
