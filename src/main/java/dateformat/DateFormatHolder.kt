package dateformat

import app.flags.DateFormatFactory
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The date patterns and formatters for one [locale], each built on first use by
 * [DateFormatFactory] (whose type picks the pattern or formatter).
 */
class DateFormatHolder(val locale: Locale) {

    /** The short day-and-month pattern, e.g. "d.M." (type 0). */
    val pattern: Lazy<Any?> = lazy(DateFormatFactory(this, 0))

    /** The short time formatter, e.g. "18:30" (any type above 15). */
    val formatter: Lazy<Any?> = lazy(DateFormatFactory(this, 16))

    /** The full date pattern, e.g. "d.M.yyyy" (type 15). */
    val secondPattern: Lazy<Any?> = lazy(DateFormatFactory(this, 15))

    /** Time of day with seconds, "HH:mm:ss" (type 10). */
    val timeFormatter: DateTimeFormatter by lazy { DateFormatFactory(this, 10).invoke() as DateTimeFormatter }
}
