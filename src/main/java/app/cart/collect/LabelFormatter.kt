package app.cart.collect

import app.input.format.DateInputFormat
import app.input.format.DateInputValue
import java.util.Locale

/**
 * Describes a date input that is empty or lies outside [daysInMonth].
 */
class LabelFormatter(
        val daysInMonth: IntRange,
        val format: NavigationSideEffectContinuation,
        val dateFormat: DateInputFormat,
        val emptyInputDescriptionPattern: String,
        val inputOutOfBoundsDescriptionPattern: String,
        zeroDay: InputDefaults,
        locale: String,
) {
    fun format(day: DateInputValue?, locale: Locale): String {
        // No input: describe the expected format
        if (day == null) {
            // Locale.ROOT keeps the upper-casing independent of the device locale, so "mm/dd/yyyy"
            // always becomes "MM/DD/YYYY".
            val dateFormatString = dateFormat.pattern.uppercase(Locale.ROOT)
            return emptyInputDescriptionPattern.format(dateFormatString)
        }

        // Input outside the valid range: name both ends of the range
        if (day.value !in daysInMonth) {
            // The range is inclusive, so for 1..31 the message names 1 and 31, both written in the
            // caller's locale.
            return inputOutOfBoundsDescriptionPattern.format(
                daysInMonth.first.toLocalString(locale = locale),
                daysInMonth.last.toLocalString(locale = locale)
            )
        }

        // Valid input needs no description
        return ""
    }
}
