package gmtdate

import kotlinx.serialization.Serializable
import io.ktor.util.date.WeekDay
import io.ktor.util.date.Month

/**
 * Data class describing single day in GMT time.
 * Instance of this class can be easily created by [GmtDateUtils.dateFromTimestamp] or [GmtDateUtils.dateOf]
 */
@Serializable
data class GmtDate(
        val seconds: Int,
        val minutes: Int,
        val hours: Int,
        val dayOfWeek: WeekDay,
        val dayOfMonth: Int,
        val dayOfYear: Int,
        val month: Month,
        val year: Int,
        val timestamp: Long
) : Comparable<GmtDate> {

    companion object {
        init {
            // Builds the epoch date once, which makes sure GmtDateUtils is initialised when
            // GmtDate is first used.
            GmtDateUtils.dateFromTimestamp(0)
        }
    }

    /**
     * Ordering uses only the timestamp, so the other fields play no part in comparison.
     */
    override fun compareTo(other: GmtDate) = timestamp.compareTo(other.timestamp)

    /**
     * The text says GMTDate, not the class name, so logs keep that prefix.
     */
    override fun toString(): String =
            "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayOfWeek, dayOfMonth=$dayOfMonth" +
                    ", dayOfYear=$dayOfYear, month=$month, year=$year, timestamp=$timestamp)"
}
