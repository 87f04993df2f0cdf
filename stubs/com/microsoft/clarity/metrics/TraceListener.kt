// Stand-in for Microsoft Clarity's timing listener (session recording, an outside service).
package com.microsoft.clarity.metrics

fun interface TraceListener {
    /** Receives the name of a timed section and how long it took, in milliseconds. */
    fun record(name: String, durationMillis: Long)
}
