/*
 * Produces a date/time format chosen by the integer formatType, using the locale and patterns held
 * in DateFormatHolder. Types 0 and 15 return pattern strings, 14 returns a SimpleDateFormat, and
 * the rest return java.time DateTimeFormatter instances, so callers must cast the Any? result. Any
 * unlisted type, including negative values, falls back to the short localized time formatter.
 */
package app.flags

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale
import dateformat.DateFormatHolder

class DateFormatFactory(
  private val formatArguments: DateFormatHolder,
  private val formatType: Int,
) : () -> Any? {

  override fun invoke(): Any? {
    // Builds the locale-dependent pattern or formatter selected by the type
    when (formatType) {
      0 -> {
        // Whole language tags are compared, so only an exact tag matches: en-US gives "M/d", en-GB
        // gives "d/M", hu-HU gives "M.d.", and de-DE or plain "en" falls to "d.M.".
        val lang = formatArguments.locale.toLanguageTag()
        return if (lang == Locale.US.toLanguageTag()) {
          "M/d"
        } else if (lang == Locale.UK.toLanguageTag()) {
          "d/M"
        } else if (lang == "hu-HU") {
          "M.d."
        } else {
          "d.M."
        }
      }
      1 -> {
        // Both holder values are cast, so a pattern that is not a String or a formatter that is
        // not a DateTimeFormatter throws ClassCastException here; the output is the pattern part,
        // one space, then the formatter's output.
        return DateTimeFormatterBuilder().appendPattern(formatArguments.pattern.value as String)
          .appendLiteral(" ")
          .append(formatArguments.formatter.value as DateTimeFormatter)
          .toFormatter(formatArguments.locale)
      }
      2 -> {
        return DateTimeFormatter.ofPattern("dd.MM. HH:mm", formatArguments.locale)
      }
      3 -> {
        return DateTimeFormatter.ofPattern(formatArguments.pattern.value as String, formatArguments.locale)
      }
      4 -> {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL).withLocale(formatArguments.locale)
      }
      5 -> {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(formatArguments.locale)
      }
      6 -> {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(formatArguments.locale)
      }
      7 -> {
        return DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(formatArguments.locale)
      }
      8 -> {
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withLocale(formatArguments.locale)
      }
      9 -> {
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm:ss", formatArguments.locale)
      }
      10 -> {
        return DateTimeFormatter.ofPattern("HH:mm:ss", formatArguments.locale)
      }
      11 -> {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss:SSS", formatArguments.locale)
      }
      12 -> {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS", formatArguments.locale)
      }
      13 -> {
        return DateTimeFormatter.ofPattern(formatArguments.secondPattern.value as String, formatArguments.locale)
      }
      14 -> {
        return SimpleDateFormat("HH:mm", formatArguments.locale)
      }
      15 -> {
        val lang = formatArguments.locale.toLanguageTag()
        // Uses the same exact tag matching as type 0, with the year added, e.g. en-US gives
        // "M/d/yyyy".
        return if (lang == Locale.US.toLanguageTag()) {
          "M/d/yyyy"
        } else if (lang == Locale.UK.toLanguageTag()) {
          "d/M/yyyy"
        } else if (lang == "hu-HU") {
          "yyyy.M.d."
        } else {
          "d.M.yyyy"
        }
      }
      else -> {
        return DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(formatArguments.locale)
      }
    }
  }
}
