package app.eventlog2

/**
 * Tagged logging helper; nothing is written.
 */
internal object LogUtils {
    // The tag suffix is built but not used.
    @JvmStatic
    fun logTagged(method: String, loggingTag: String, text: String) {
        // A non-empty tag becomes ".tag"; an empty tag adds nothing.
        val string = if (loggingTag.length > 0) {
            ".$loggingTag"
        } else {
            ""
        }
    }
}
