/*
 * Text input helpers: a binary search for the line that holds an offset, and a copy of a text
 * field's state into the platform ExtractedText.
 */
package app.ui2

import android.view.inputmethod.ExtractedText

import text.editing.TextFieldValue
import text.TextRange
import textlayout.TextLayout

/**
 * Searches breakOffsets for offset + 1 over indices 0 to segments.size - 1, returning the index on
 * a hit or the insertion point on a miss; for example, offsets [5, 10, 15] and offset 7 give 1.
 */
fun findLineIndex(layout: TextLayout, offset: Int): Int {
    val offsets: IntArray = layout.breakOffsets
    val target = offset + 1
    var low = 0
    var high = layout.segments.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midVal = offsets[mid]
        if (midVal < target) {
            low = mid + 1
        } else if (midVal > target) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // Not found: the insertion point
    return low
}

fun TextFieldValue.toExtractedText(): ExtractedText {
    val outExtractedText = ExtractedText()
    val text = annotatedString.text
    outExtractedText.text = text
    outExtractedText.startOffset = 0
    outExtractedText.partialEndOffset = text.length
    outExtractedText.partialStartOffset = -1
    val selectionRange = selection
    outExtractedText.selectionStart = TextRange.start(selectionRange)
    outExtractedText.selectionEnd = TextRange.end(selectionRange)
    // Flag 1 marks text without a line break as single-line.
    outExtractedText.flags = if (!text.contains('\n')) 1 else 0
    return outExtractedText
}
