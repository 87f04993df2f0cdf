/*
 * Builds a positional format placeholder; for 2 it gives "%2$s".
 */
@file:JvmName("CoroutineHelpers")
@file:JvmMultifileClass
package app.messaging.internal

internal fun Int.toPercentPlaceholder(): String {
    return "%$this\$s"
}
