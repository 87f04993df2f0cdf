/*
 * Copies a ktor read channel into a write channel through a pooled buffer, reporting the running
 * byte total and limit to the target as progress after each write. Once the source closes, its
 * close cause is passed on to the output.
 */
package norvinix

import app.channel.Marker
import app.feedback.upload.ProgressUpdater
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.close
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully

class ByteChannelCopier(
    private val source: ByteReadChannel,
    private val target: Marker,
    private val limit: Long?
) {
    suspend fun copyTo(output: ByteWriteChannel) {
        val buffer = ByteArrayPool.borrow()
        var totalWritten = 0L
        try {
            val buf = buffer
            while (!source.isClosedForRead) {
                val bytesRead = source.readAvailable(buf, 0, buf.size)
                // A zero-byte read loops back so the closed check runs again.
                if (bytesRead <= 0) continue
                output.writeFully(buf, 0, bytesRead)
                totalWritten += bytesRead
                (target as ProgressUpdater).updateProgress(totalWritten, limit)
            }
            val closedCause = source.closedCause
            // Closing with the source's cause passes a failure on to readers of output, or closes
            // normally when the cause is null.
            output.close(closedCause)
            // Report progress once even when nothing was copied.
            if (closedCause == null && totalWritten == 0L) {
                (target as ProgressUpdater).updateProgress(totalWritten, limit)
            }
        } finally {
            ByteArrayPool.recycle(buffer)
        }
    }
}
