/*
 * Replaces one range of the buffer with the new text, then places the cursor relative to that
 * text. When buffer.d is not -1, the range runs from buffer.d to buffer.e; otherwise it runs from
 * buffer.b to buffer.c. A non-empty insertion is passed to buffer.e as its start and end offsets.
 * The cursor offset is computed from cursorPosition and the text length, then clamped to the
 * buffer length before buffer.f receives it as a collapsed range.
 */
package text.editing

import androidx.compose.ui.text.AnnotatedString
import app.ui.TextBuffer
import com.google.android.material.datepicker.m_2

class SetComposingTextCommand
constructor(text: String, val cursorPosition: Int) : CostEstimateEmitContinuation {

    // Kept as an AnnotatedString, but equality, hashing and the edit itself use only its plain
    // text.
    val text: AnnotatedString = AnnotatedString(text)

    override fun applyEdit(buffer: m_2) {
        val compositionStart = buffer.d
        // Chooses which of the two ranges the text replaces.
        if (compositionStart != -1) {
            buffer.d(compositionStart, buffer.e, text.text)
            // An empty insertion skips the buffer.e call.
            if (text.text.isNotEmpty()) buffer.e(compositionStart, compositionStart + text.text.length)
        } else {
            val selectionStart = buffer.b
            buffer.d(selectionStart, buffer.c, text.text)
            if (text.text.isNotEmpty()) buffer.e(selectionStart, selectionStart + text.text.length)
        }

        // A positive position counts from the end of the composed text, any other from its start.
        val composeStart = if (buffer.b == buffer.c) buffer.c else -1
        // With composeStart 10 and the text "abc": cursorPosition 2 gives 11, 0 gives 7, and -2
        // gives 5. When buffer.b and buffer.c differ, composeStart is -1, so cursorPosition 1
        // gives -2.
        val newCursorPosition = if (cursorPosition > 0) {
            composeStart + cursorPosition - 1
        } else {
            composeStart + cursorPosition - text.text.length
        }
        // Clamping keeps the result between 0 and the buffer length, so -2 becomes 0.
        val safeCursor = newCursorPosition.coerceIn(0, (buffer.f as TextBuffer).length())
        buffer.f(safeCursor, safeCursor)
    }

    // Two commands are equal when their plain text and cursorPosition match, whatever styles the
    // text carries.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetComposingTextCommand) return false
        if (text.text != other.text.text) return false
        if (cursorPosition != other.cursorPosition) return false
        return true
    }

    // Uses the same fields as equals, so equal commands hash alike.
    override fun hashCode(): Int {
        var result = text.text.hashCode()
        result = 31 * result + cursorPosition
        return result
    }

    override fun toString(): String =
        "SetComposingTextCommand(text='${text.text}', newCursorPosition=$cursorPosition)"
}
