/*
 * Lets a dynamic form pick a time of day and returns it as an Instant. TimePickerScreen reads the
 * view model's selectedHour and passes it to TimePickerDialog. The dialog seeds the picker from
 * that instant, or from now, in the system time zone. On confirm, the picked hour and minute are
 * joined to the date of that starting time and turned back into an Instant. Dismiss and confirm
 * each reach the view model as an intent.
 */
package app.dynamicform

import android.text.format.DateFormat

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import app.cache.MappedFlow

import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeIntent
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeViewModel

import kotlin.time.Clock
import kotlin.time.Instant

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import app.ui.components.TimePickerAlertDialog

import app.inappmessaging.collectAsComposeState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    savedHour: Instant?,
    onDismissClick: () -> Unit,
    onConfirmClick: (Instant) -> Unit,
) {
    // Without a saved value the picker starts at the current time
    val time = remember(savedHour) {
        // remember is keyed on savedHour, so the starting time is recomputed only when the saved
        // instant changes.
        if (savedHour != null) {
            savedHour.toLocalDateTime(TimeZone.currentSystemDefault())
        } else {
            Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
        }
    }

    // The clock style follows the device's 12/24-hour setting. The initial hour and minute are
    // read only when the picker state is first created.
    val timeState = rememberTimePickerState(
        initialHour = time.hour,
        initialMinute = time.minute,
        is24Hour = DateFormat.is24HourFormat(LocalContext.current),
    )

    TimePickerAlertDialog(
        onDismissClick,
        null,
        timeState,
        {
            // The date comes from the starting time, not from today. If the picker started at
            // 23:50 and the user chooses 08:15, the result is 08:15 on that same date, converted
            // with the system zone.
            onConfirmClick(
                LocalDateTime(time.date, LocalTime(timeState.hour, timeState.minute))
                    .toInstant(TimeZone.currentSystemDefault())
            )
        },
        onDismissClick,
    )
}

@Composable
fun TimePickerScreen() {
    val viewModel = viewModel<DynamicFormPickTimeViewModel>()
    // selectedHour may be null, which makes the dialog start at the current time.
    val selectedHour = remember { MappedFlow({ it.selectedHour }, viewModel.state) }
        .collectAsComposeState()
        .value

    TimePickerDialog(
        savedHour = selectedHour,
        onDismissClick = { viewModel.onIntent(DynamicFormPickTimeIntent.OnCloseClick) },
        onConfirmClick = { viewModel.onIntent(DynamicFormPickTimeIntent.OnTimePicked(it)) },
    )
}
