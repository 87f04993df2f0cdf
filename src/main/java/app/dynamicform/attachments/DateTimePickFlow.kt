/*
 * Runs a date pick for one DateTime form field and reports the outcome through the collector,
 * adding a time pick when the field is not date-only. Each step emits a command carrying a
 * ResultHolder as its callback, then awaits that holder. An empty result ends the flow with no
 * output, and a failure emits one error event. A date-only field ends after the date step with a
 * direct onDateChanged call instead of an event.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.dynamicform.attachments

import cz.pridador.base.android.dynamicform.ui.navigation.command.DynamicFormPickDateCommand
import cz.pridador.base.android.dynamicform.ui.navigation.command.DynamicFormPickTimeCommand
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickDateParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickTimeParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import errors.describeError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.marker3.EmptyResult
import navresult.Failure
import navresult.ResultHolder
import app.marker3.Success
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * Every invoke starts from the field value given at construction, so a later run does not see an
 * earlier run's result unless a new instance is built.
 */
@OptIn(ExperimentalTime::class)
class DateTimePickFlow(
    private val pickFlow: DynamicFormPickFlow,
    private val time: DynamicFormValue.DateTime
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Pick date
        val dateHolder = ResultHolder<Instant>()
        val dateParams = DynamicFormPickDateParams(
            dateTime = time,
            callback = dateHolder,
        )
        collector.emit(pickFlow.commandEvent(DynamicFormPickDateCommand(dateParams)))
        val dateResult = dateHolder.await()
        val instant = when (dateResult) {
            is EmptyResult -> return
            is Failure -> return collector.emit(pickFlow.errorEvent(describeError(dateResult.error)))
            is Success -> dateResult.value
        }
        // All later arithmetic uses UTC, so the picked instant is read as a UTC calendar day.
        val localDateTime = instant.toLocalDateTime(TimeZone.UTC)

        if (time.value.dateOnly) {
            // Keeps only the calendar day: a pick at 17:42 UTC on day D is stored as 00:00 UTC on
            // day D.
            val zonedDateTime = LocalDateTime(
                localDateTime.year,
                localDateTime.monthNumber,
                localDateTime.dayOfMonth,
                0,
                0
            )
            val dateInstant = zonedDateTime.toInstant(TimeZone.UTC)
            pickFlow.onDateChanged(
                time.copy(value = time.value.copy(value = dateInstant))
            )
            return
        }

        // Continue with time picking, keeping the time of day of the current value or of now
        val now = time.value.value?.toEpochMilliseconds()?.let {
            Instant.fromEpochMilliseconds(it)
        }?.toLocalDateTime(TimeZone.UTC)
            ?: Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())

        // Seconds are zeroed: day D picked with a stored value of 09:30:45 UTC gives D at 09:30:00
        // UTC, which is what the time picker receives.
        val zonedDateTime = LocalDateTime(
            localDateTime.year,
            localDateTime.monthNumber,
            localDateTime.dayOfMonth,
            now.hour,
            now.minute
        )
        val updatedTime = time.copy(value = time.value.copy(value = zonedDateTime.toInstant(TimeZone.UTC)))
        val timeHolder = ResultHolder<Instant>()
        val timeParams = DynamicFormPickTimeParams(
            dateTime = updatedTime,
            callback = timeHolder,
        )
        collector.emit(pickFlow.commandEvent(DynamicFormPickTimeCommand(timeParams)))
        // If the time picker returns empty, nothing is emitted, so the date chosen in the first
        // step is not applied either.
        when (val timeResult = timeHolder.await()) {
            EmptyResult -> {}
            is Failure -> collector.emit(pickFlow.errorEvent(describeError(timeResult.error)))
            is Success -> collector.emit(
                pickFlow.dateTimeChangedEvent(
                    updatedTime.copy(value = updatedTime.value.copy(value = timeResult.value))
                )
            )
        }
    }
}
