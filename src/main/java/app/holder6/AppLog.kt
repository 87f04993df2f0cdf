/*
 * Sends error and warning text to the Android log through one helper. The helper puts a decoded
 * prefix before the caller's tag, so messages longer than the limit go out as several log lines.
 */
package app.holder6

import android.util.Log
import atd.strings.StringDecoder

object AppLog {
    private val TAG = StringDecoder.decode(-926769392909412L)

    fun logError(tag: String, message: String) = printChunked(Log.ERROR, tag, message)

    fun logWarning(tag: String, message: String) = printChunked(Log.WARN, tag, message)

    // Prints the message in chunks of at most 3950 characters.
    private fun printChunked(priority: Int, tag: String, message: String) {
        val fullTag = StringDecoder.decode(-926314126376036L) + tag

        var remaining = message
        while (remaining.length > 3950) {
            val chunk = remaining.take(3950)
            Log.println(priority, fullTag, chunk)
            // Example: a 9000-character message with no blanks at the cut points prints 3950, then
            // 3950, then the last 1100 characters.
            remaining = remaining.drop(3950).trim { it <= ' ' } // Removes leading/trailing spaces and control characters
        }
        Log.println(priority, fullTag, remaining)
    }
}
