/*
 * Wraps a WorkManager clock in a field that Java reads directly.
 */
package work

import androidx.work.Clock

class ClockHolder(
    @kotlin.jvm.JvmField
    val clock: Clock
)
