package app.ui.components

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Keeps only the characters accepted by [filter] and limits the text to [maxLength] characters.
 */
internal data class InputFilter(
    val filter: (Char) -> Boolean,
    val maxLength: Int,
) : (TextFieldValue, TextFieldValue) -> TextFieldValue {
    override fun invoke(oldState: TextFieldValue, textState: TextFieldValue): TextFieldValue {
        val selection = textState.selection
        val newTextOld = textState.text

        val newText = newTextOld.filter(filter)

        // Once the old text already fills the limit, an edit that would overflow it is rejected
        // whole, so the field keeps its previous text and cursor.
        if (oldState.text.length >= maxLength && newText.length > maxLength) {
            return oldState
        }

        // Edits into a field still under the limit are kept but cut to the first maxLength
        // characters.
        val truncatedText = if (newText.length > maxLength) newText.take(maxLength) else newText

        // Shifts the selection back by the number of characters removed by the filter.
        val adjustment = when {
            // Negative count of characters the filter dropped, e.g. pasting "a1b" with a
            // digits-only filter keeps "1", giving -2.
            newText.length < newTextOld.length -> newText.length - newTextOld.length
            else -> 0
        }

        // Returning the unchanged textState when nothing was filtered or cut keeps its selection
        // and composition exactly as typed.
        return if (truncatedText != newTextOld) {
            textState.copy(
                text = truncatedText,
                selection = TextRange(
                    start = minOf(selection.start + adjustment, truncatedText.length),
                    end = minOf(selection.end + adjustment, truncatedText.length),
                )
            )
        } else textState
    }
}
