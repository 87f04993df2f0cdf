/*
 * Writes each new search string into the text field state with the caret moved to its end. The
 * outer callback fires only when the string differs from the text the field held before.
 */
package cz.pridador.base.android.order.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class SearchTextCallback(
    private val onTextChanged: (String) -> Unit,
    private val searchState: MutableState<TextFieldValue>,
    private val previousTextState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(searchText: String) {
        previousTextState.value = searchState.value.text
        // Compared against the field text as it was before this update
        val searchTextValueEqualsPrevious = previousTextState.value == searchText
        // The selection is collapsed at the string's length, so "abc" gives TextRange(3, 3) and
        // puts the caret after the last character. An identical string still resets the caret.
        searchState.value = searchState.value.copy(
            text = searchText,
            selection = TextRange(
                start = searchText.length,
                end = searchText.length,
            ),
        )
        if (!searchTextValueEqualsPrevious) {
            onTextChanged(searchText)
        }
    }
}
