package b9

/**
 * The throwable's stack trace as text.
 */
fun Throwable.stackTraceString(): String = stackTraceToString()
