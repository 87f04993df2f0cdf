/*
 * Shows a Material 3 date picker inside a confirm dialog and connects it to DatePickerViewModel.
 * showDatePickerScreen maps the view model state to its date through MappedFlow and passes it to
 * showDatePickerDialog. Dismiss and confirm become intents dispatched back to the view model. The
 * dialog turns the given Instant into the picker's initial millis and turns the picked millis back
 * into an Instant.
 */
package app.dynamicform

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DatePickerViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DynamicFormPickDateIntent
import dialog.ConfirmDialog
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.cache.MappedFlow

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDatePickerDialog(
    date: Instant?,
    onDismissClick: () -> Unit,
    onConfirmClick: (Instant) -> Unit,
) {
    // The picker expects UTC midnight of the local calendar day.
    val initialSelectedDateMillis = remember(date) {
        // A null date falls back to the current time. The day is read in the system zone, so 01:00
        // local in UTC+2 (23:00 UTC the day before) still selects the local day.
        val localDate = (date ?: Clock.System.now())
            .toLocalDateTime(TimeZone.currentSystemDefault())
            .date
        LocalDateTime(localDate.year, localDate.monthNumber, localDate.dayOfMonth, 0, 0)
            .toInstant(TimeZone.UTC)
            .toEpochMilliseconds()
    }
    // The initial millis are only used when the picker state is first created.
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialSelectedDateMillis)

    ConfirmDialog(
        onDismissClick,
        null,
        datePickerState,
        {
            // If nothing is selected, the initial millis are used instead, so confirm always
            // delivers an Instant. That Instant is UTC midnight of the chosen day, not a local
            // time.
            onConfirmClick(
                Instant.fromEpochMilliseconds(
                    datePickerState.selectedDateMillis ?: initialSelectedDateMillis,
                ),
            )
        },
        onDismissClick,
        false,
    )
}

@Composable
fun showDatePickerScreen() {
    val viewModel: DatePickerViewModel = viewModel<DatePickerViewModel>()
    // remember keeps one MappedFlow across recompositions, so collectAsState does not restart
    // on every pass.
    val date = remember { MappedFlow({ state -> state.date }, viewModel.state) }.collectAsState().value
    showDatePickerDialog(
        date = date,
        onDismissClick = { viewModel.dispatch(DynamicFormPickDateIntent.OnDismissed) },
        onConfirmClick = { viewModel.dispatch(DynamicFormPickDateIntent.OnDatePicked(it)) },
    )
}
