/*
 * Exposes logTagged as a JVM static method; its body is empty, so calls have no effect.
 */
package app.eventlog2

internal object LogUtils {
    @JvmStatic
    fun logTagged(method: String, loggingTag: String, text: String) {
    }
}
