/*
 * Renders a date picker and the dialog that hosts it, both coloured from the tooltip palette of
 * LocalColorTheme. ConfirmDialog places ThemedText as the dialog content and labels its two
 * buttons through TextButtonLabel with codes 0 and 1. It also forwards its darkTheme flag as the
 * picker's mode-toggle switch.
 */
package app.ui.components

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.style.LocalColorTheme
import app.theme.style.LocalThemeStyle

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ThemedText(state: DatePickerState, modifier: Modifier = Modifier, enabled: Boolean) {
    val tooltips = LocalColorTheme.current.tooltips()
    // The thirteen tooltip colours are passed by position, so their order must follow the
    // parameter order of DatePickerDefaults.colors; reordering them swaps colours without any
    // error.
    DatePicker(
        state = state,
        colors = DatePickerDefaults.colors(
            tooltips.container,
            tooltips.title,
            tooltips.headline,
            tooltips.weekday,
            tooltips.subhead,
            tooltips.navigation,
            tooltips.year,
            tooltips.disabledYear,
            tooltips.currentYear,
            tooltips.selectedYear,
            tooltips.disabledSelectedYear,
            tooltips.selectedYearContainer,
            tooltips.disabledSelectedYearContainer,
        ),
        showModeToggle = enabled,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    title: DatePickerState,
    onConfirmButtonClick: () -> Unit,
    onDismissButtonClick: () -> Unit,
    darkTheme: Boolean,
) {
    val tooltips = LocalColorTheme.current.tooltips()
    val style = LocalThemeStyle.current.buttons
    // The dialog gets only the container colour, while the picker inside applies the full tooltip
    // set itself.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirmButtonClick) {
                // Code 0 selects the confirm label; the dismiss button passes 1 for cancel.
                TextButtonLabel(tooltips, style, 0)
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissButtonClick) {
                TextButtonLabel(tooltips, style, 1)
            }
        },
        colors = DatePickerDefaults.colors(tooltips.container),
    ) {
        // The caller's DatePickerState goes straight to the picker, so the user's selection lands
        // in that shared state object.
        ThemedText(title, enabled = darkTheme)
    }
}
