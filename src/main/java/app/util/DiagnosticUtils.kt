/*
 * Attaches a Compose stack trace to a thrown exception as a suppressed DiagnosticComposeException,
 * and filters trace frames by group key. tryAttachDiagnostics does the work, and attachDiagnostics
 * calls it and drops its result. filterRecords only reads the trace and builds a new list of the
 * frames it keeps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.util

import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.ComposeStackTrace
import errorhandling.ErrorHandlerHolder

internal fun attachDiagnostics(
    e: Throwable,
    block: () -> ComposeStackTrace?,
) {
    tryAttachDiagnostics(e, block)
}

internal fun filterRecords(batch: ComposeStackTrace): ArrayList<ComposeStackTraceFrame> {
    val items = batch.frames
    var index = 0
    val size = items.size
    val target = ArrayList<ComposeStackTraceFrame>()
    while (index < size) {
        val it = items[index]
        val nextIndex = index + 1
        // Frames whose group key is in this set are skipped, and a 100 frame is never kept itself.
        // Example: keys 5, 7, 100, 8, 9 yield 5, 8, 9, because the 100 removes 7. Keys 5, 7, 100,
        // 8, 1000 return 5, 7 at once.
        if (!
            (it.groupKey == 201
                || it.groupKey == 202
                || it.groupKey == 204
                || it.groupKey == 206
                || it.groupKey == 207
                || it.groupKey == 125
                || it.groupKey == -127
                || it.groupKey == 126665345
                || it.groupKey == 200)
        ) {
            if (it.groupKey != 100) {
                target.add(it)
            } else {
                // Stop when a 1000 group follows two entries later; otherwise drop the last kept frame.
                val next = nextIndex + 1
                if (next < size && items[next].groupKey == 1000) {
                    return target
                }
                if (target.isNotEmpty()) {
                    target.removeLast()
                }
            }
        }
        index = nextIndex
    }
    return target
}

internal fun tryAttachDiagnostics(
    e: Throwable,
    block: () -> ComposeStackTrace?,
): Boolean {
    // A trace is added at most once per exception: if one is already suppressed, block is not
    // called and false is returned.
    val suppressed = e.suppressedExceptions
    for (index in suppressed.indices) {
        if (suppressed[index] is DiagnosticComposeException) {
            return false
        }
    }
    var returned = false
    var diagnostic: Throwable? = null
    try {
        val batch = block()
        if (batch != null && !batch.frames.isEmpty()) {
            returned = true
        }
        if (returned) {
            diagnostic = DiagnosticComposeException(batch!!)
        }
    } catch (t: Throwable) {
        diagnostic = t
    }
    if (diagnostic != null) {
        ErrorHandlerHolder.recordSuppressed(e, diagnostic)
    }
    return returned
}
