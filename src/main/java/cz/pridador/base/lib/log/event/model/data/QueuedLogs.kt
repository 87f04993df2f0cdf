/*
 * Carries a text summary of queued logs, their count and the first log's timestamp.
 */
package cz.pridador.base.lib.log.event.model.data

data class QueuedLogs(
    val logsSummary: String,
    val logsCount: Int,
    val firstLogTimestamp: Long,
) {
    companion object {
        fun emptyLogs(): QueuedLogs {
            // Empty summary, zero count and zero timestamp.
            return QueuedLogs("", 0, 0)
        }
    }
}
