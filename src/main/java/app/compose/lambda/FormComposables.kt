/*
 * Renders a labelled, bordered box with one editable text row per value and a trailing "add field"
 * link. The rows live in a local list of TextFieldValue remembered from the initial values.
 * Typing, or removing a row with Backspace, rewrites that list and reports the texts through
 * onValuesChange, while appending a row only extends the local list. Every row shares one
 * interaction source, so the label and border take the focused colours while any row holds focus.
 * An IME action adds a row after a non-empty last row and moves focus down.
 */
package app.compose.lambda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ba1.FocusRequesterHolder
import app.ui2.HorizontalSpacer
import app.review.i18n.Strings
import resources.stringResource
import app.theme.style.LocalColorTheme
import app.theme.style.LocalTextTypography

// Editable list of text values with a trailing row for adding another entry.
@Composable
fun MultiValueField(
    modifier: Modifier,
    label: String,
    values: List<String>,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    fieldIcon: Painter,
    iconTint: Color,
    newFieldIcon: Painter,
    onValuesChange: (List<String>) -> Unit,
    testTag: String,
) {
    // Every row's text field gets this same interactionSource, so isFocused is true while any row
    // is focused, not only the first.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current
    // Remembered without keys, so the list is built from values only on first composition, and
    // later changes to the values argument do not replace it; this local list is what gets drawn.
    val fieldValues = remember { mutableStateOf(values.map { TextFieldValue(it) }) }
    Column(modifier = modifier) {
        Text(
            text = label,
            color = if (isFocused) {
                LocalColorTheme.current.text.focused
            } else {
                LocalColorTheme.current.text.secondary
            },
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .background(LocalColorTheme.current.input.background)
                .border(
                    1.dp,
                    if (isFocused) {
                        LocalColorTheme.current.input.borderFocused
                    } else {
                        LocalColorTheme.current.input.border
                    },
                    RoundedCornerShape(4.dp),
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            // Rows are produced by position, and each row's callbacks capture index to choose
            // which entry to replace or remove.
            fieldValues.value.forEachIndexed { index, fieldValue ->
                Row(modifier = Modifier.padding(vertical = 4.dp)) {
                    // Each row has its own focus requester, which is released before Backspace
                    // removes the row.
                    val focusHolder = remember { FocusRequesterHolder() }
                    // Stays true until the row first gains focus, so the cursor move below happens
                    // once; later focus changes keep whatever selection the user set.
                    val firstFocus = remember { mutableStateOf(true) }
                    Image(
                        painter = fieldIcon,
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(iconTint),
                    )
                    HorizontalSpacer(8.dp)
                    // Each edit replaces only the entry at index in a fresh copy of the list, so
                    // the state holds a new list, and then the full list of texts is reported.
                    BasicTextField(
                        value = fieldValue,
                        onValueChange = { newValue ->
                            fieldValues.value = fieldValues.value.toMutableList().also { it[index] = newValue }
                            onValuesChange(fieldValues.value.map { it.text })
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusHolder.focusRequester)
                            .onFocusChanged { focusState ->
                                if (focusState.isFocused && firstFocus.value) {
                                    firstFocus.value = false
                                    fieldValues.value = fieldValues.value.toMutableList().also {
                                        // Puts the cursor after the last character: for text "abc"
                                        // the selection becomes TextRange(3), a collapsed range at
                                        // offset 3.
                                        it[index] = fieldValue.copy(selection = TextRange(fieldValue.text.length))
                                    }
                                }
                            }
                            .onKeyEvent { event ->
                                if (event.type == KeyEventType.KeyDown && event.key == Key.Backspace && fieldValue.text.isEmpty() && index > 0) {
                                    // Backspace in an empty row other than the first deletes that
                                    // row and consumes the event by returning true. With texts
                                    // ["a", ""], pressing it in row 1 leaves ["a"]. The same key
                                    // in an empty row 0 falls through to false, and nothing is
                                    // removed.
                                    focusHolder.focusRequester.freeFocus()
                                    // Removal is reported through onValuesChange so the caller's
                                    // list stays in step.
                                    fieldValues.value = fieldValues.value.toMutableList().also { it.removeAt(index) }
                                    onValuesChange(fieldValues.value.map { it.text })
                                    true
                                } else {
                                    false
                                }
                            }
                            .testTag(testTag),
                        textStyle = LocalTextTypography.current.headline3Medium.copy(
                            color = LocalColorTheme.current.text.primary,
                        ),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onAny = {
                            if (index == fieldValues.value.lastIndex && fieldValue.text.isNotEmpty()) {
                                // Only an IME action on the last row with text appends a blank
                                // row, so ["a"] becomes ["a", ""]. Focus moves down either way.
                                // The blank row reaches onValuesChange only with the next edit or
                                // removal, since that call sends every text.
                                fieldValues.value = fieldValues.value + TextFieldValue()
                            }
                            focusManager.moveFocus(FocusDirection.Down)
                        }),
                        interactionSource = interactionSource,
                        cursorBrush = SolidColor(LocalColorTheme.current.text.primary),
                    )
                }
            }
            Row(modifier = Modifier.padding(vertical = 4.dp)) {
                Image(
                    painter = newFieldIcon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
                HorizontalSpacer(8.dp)
                Text(
                    text = stringResource(Strings.addField),
                    modifier = Modifier.clickable { fieldValues.value = fieldValues.value + TextFieldValue() },
                    color = LocalColorTheme.current.text.link,
                    fontSize = LocalTextTypography.current.headline3Medium.fontSize,
                )
            }
        }
    }
}
