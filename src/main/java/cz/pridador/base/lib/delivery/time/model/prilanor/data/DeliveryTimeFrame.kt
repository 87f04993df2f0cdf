/*
 * Turns API delivery-day records into display-ready DeliveryTimeFrame values. The companion's
 * toData extension reads the current time once. For each record it parses the ISO instant into the
 * current time zone. It then builds a rich-text label: today, tomorrow or the full weekday name in
 * the default locale, followed by a space and the locale-formatted date in parentheses. The label,
 * the parsed date and the wrapped frames go into each result, in the same order as the input list.
 */
package cz.pridador.base.lib.delivery.time.model.prilanor.data

import conversion.DateTimeConverter
import cz.pridador.base.lib.delivery.time.model.prilanor.response.DeliveryTimeFrame as ApiDeliveryTimeFrame
import datetime.DateArithmetic
import datetime.DateTimeValue
import datetime.IsoInstantParser
import datetime.TimeUnits
import datetime.TimeZoneProvider
import labels.TextConstants
import locale.LocaleHolder
import richtext.DayDescription
import richtext.DefaultTextStyle
import richtext.TextBlock
import richtext.TextContent
import richtext.TextPart
import text.DisplayText
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.datetime.Instant

/**
 * One delivery day. selected is never set by toData, so converted days start unselected.
 */
data class DeliveryTimeFrame(
    val id: Int,
    val dayText: String?,
    val dayDescription: DayDescription,
    val date: DateTimeValue,
    val timeFrames: List<PrilaNorFrame>?,
    val enabled: Boolean,
    val intervalText: String?,
    val selected: Boolean = false
) {
    companion object {
        fun List<ApiDeliveryTimeFrame>.toData(): List<DeliveryTimeFrame> {
            // Computed once, before the loop, so every record in the list is labelled against the
            // same moment, even if conversion runs across midnight.
            val currentDate = DateTimeConverter.toDateTime(Instant.now(), TimeZoneProvider.current())
            // Read once from the JVM default locale; it supplies both the weekday name and the
            // formatter for the parenthesized date.
            val localeHolder = LocaleHolder(Locale.getDefault())
            return map { timeFrame ->
                val dateTime = DateTimeConverter.toDateTime(
                    IsoInstantParser.parse(Instant, timeFrame.date),
                    TimeZoneProvider.current()
                )
                // Day label (today, tomorrow or weekday name) followed by the formatted date in parentheses
                val textBlockList = listOf(
                    TextBlock(
                        text = if (dateTime.localDate() == currentDate.localDate()) {
                            // "Today" is compared against currentDate, and "tomorrow" uses
                            // currentDate plus one day; both share the same reference.
                            TextConstants.today
                        } else {
                            // Example: if the current date is a Monday, a Tuesday record gets
                            // tomorrow, and a Wednesday record falls through to the full weekday
                            // name. A record dated before today also gets a weekday name.
                            if (dateTime.localDate() == DateArithmetic.plus(currentDate.localDate(), 1, TimeUnits.DAY))
                                TextConstants.tomorrow
                            else
                                DisplayText.toDisplayText(
                                    dateTime.dateTime.dayOfWeek.getDisplayName(
                                        TextStyle.FULL,
                                        localeHolder.locale
                                    )
                                )
                        },
                        styles = listOf(DefaultTextStyle())
                    ),
                    TextBlock(text = DisplayText.toDisplayText(" ")),
                    TextBlock(
                        text = DisplayText.toDisplayText("(${dateTime.dateTime.format(localeHolder.formatter)})"),
                        styles = emptyArray<TextPart>().toList()
                    )
                )
                // A null enabled becomes true. A null timeFrames stays null rather than becoming
                // an empty list, and each present frame is wrapped in PrilaNorFrame.
                DeliveryTimeFrame(
                    id = timeFrame.id,
                    dayText = timeFrame.dayText,
                    dayDescription = TextContent(blocks = textBlockList),
                    date = dateTime,
                    timeFrames = timeFrame.timeFrames?.map { PrilaNorFrame(it) },
                    enabled = timeFrame.enabled ?: true,
                    intervalText = timeFrame.intervalText
                )
            }
        }
    }
}
