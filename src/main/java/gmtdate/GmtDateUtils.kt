package gmtdate

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import io.ktor.util.date.WeekDay
import io.ktor.util.date.Month

/**
 * Functions to help create GMT date instances
 */
object GmtDateUtils {

    /**
     * A single shared GMT zone, so all calendars built here use the same zone regardless of the
     * device default.
     */
    val gmtZone: TimeZone = TimeZone.getTimeZone("GMT")

    /**
     * Creates GMT date from date and time composition in format: (seconds)-(minutes)-(hours)-(dayOfMonth)-(month)-(year)
     * @param seconds seconds (SECOND)
     * @param minutes minutes (MINUTE)
     * @param hours hours (HOUR_OF_DAY)
     * @param dayOfMonth day of month (DAY_OF_MONTH)
     * @param month month (MONTH)
     * @param year year (YEAR)
     * @return instance of GmtDate representing GMT date corresponding to the input date and time in format
     *         (seconds)-(minutes)-(hours)-(dayOfMonth)-(month)-(year)
     */
    fun dateOf(seconds: Int, minutes: Int, hours: Int, dayOfMonth: Int, month: Month, year: Int): GmtDate {
        // Locale.ROOT keeps the week and calendar rules independent of the user's locale.
        val calendar = Calendar.getInstance(gmtZone, Locale.ROOT)

        calendar.set(Calendar.YEAR, year)
        // Month ordinals must line up with Calendar.MONTH, which counts January as 0.
        calendar.set(Calendar.MONTH, month.ordinal)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        calendar.set(Calendar.HOUR_OF_DAY, hours)
        calendar.set(Calendar.MINUTE, minutes)
        calendar.set(Calendar.SECOND, seconds)
        // Milliseconds are cleared so two calls with the same fields give the same timestamp.
        calendar.set(Calendar.MILLISECOND, 0)

        // Null leaves the fields just set in place instead of overwriting them with a timestamp.
        return dateFromCalendar(calendar, null)
    }

    /**
     * Creates GMT date from timestamp
     * (to get milliseconds since 1.1.1970 00:00 from GMT date, read [GmtDate.timestamp])
     * @param timestamp value in milliseconds since 1.1.1970 00:00, or null for the current time
     * @return instance of GmtDate representing GMT date for the given timestamp
     */
    fun dateFromTimestamp(timestamp: Long?): GmtDate {
        // Without a timestamp the calendar keeps the current time from getInstance.
        val calendar = Calendar.getInstance(gmtZone, Locale.ROOT)
        return dateFromCalendar(calendar, timestamp)
    }

    /**
     * Builds a GMT date from the calendar, setting its time first when a timestamp is given
     */
    fun dateFromCalendar(calendar: Calendar, timestamp: Long?): GmtDate {
        if (timestamp != null) {
            calendar.timeInMillis = timestamp
        }

        // Zone and DST offsets are added to the timestamp; in the fixed GMT zone both are zero.
        val zoneOffset = calendar[Calendar.ZONE_OFFSET]
        val dstOffset = calendar[Calendar.DST_OFFSET]
        val offset = zoneOffset + dstOffset

        // Calendar counts days from Sunday = 1; shifted so that Monday is 0
        val dayOfWeek = WeekDay.entries[(calendar[Calendar.DAY_OF_WEEK] + 5) % 7]
        // Relies on Month entries being declared in Calendar order, January first.
        val month = Month.entries[calendar[Calendar.MONTH]]

        return GmtDate(
                calendar[Calendar.SECOND],
                calendar[Calendar.MINUTE],
                calendar[Calendar.HOUR_OF_DAY],
                dayOfWeek,
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.DAY_OF_YEAR],
                month,
                calendar[Calendar.YEAR],
                calendar.timeInMillis + offset
        )
    }
}
