/*
 * Wraps a block in an Android trace section and reports its wall-clock duration to an optional
 * listener. The section is always closed, but a block that throws records no duration.
 */
package com.microsoft.clarity.support

import android.os.Trace
import com.microsoft.clarity.metrics.TraceListener

object TraceHelper {

    fun traceSection(section: String, listener: TraceListener?, code: () -> Any?): Any? {
        try {
            Trace.beginSection(section)
            val startTime = System.currentTimeMillis()
            val result = code()
            val elapsed = System.currentTimeMillis() - startTime
            listener?.record(section, elapsed)
            return result
        } finally {
            Trace.endSection()
        }
    }
}
