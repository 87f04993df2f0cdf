package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formats a digit string into space-separated groups whose lengths come from formats, e.g. [4, 4,
 * 4] turns "12345678" into "1234 5678".
 */
data class NumberVisualTransformation(val formats: List<Int>) : VisualTransformation {
    // Start offset and length of every digit group
    private val formatRanges = lazy {
        var start = 0
        // Running sum gives start offsets, e.g. [3, 2, 4] yields (0,3), (3,2), (5,4).
        formats.map { length -> (start to length).also { start += length } }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        // Every non-digit is dropped before grouping, so pasted spaces or dashes never reach the
        // output.
        val extractedDigits = buildString {
            for (char in text.text) {
                if (char.isDigit()) {
                    append(char)
                }
            }
        }

        // With no digits there is nothing to group, so the empty text maps offsets one to one.
        if (extractedDigits.isEmpty()) {
            return TransformedText(AnnotatedString(extractedDigits), OffsetMapping.Identity)
        }

        // The last group takes all remaining digits
        val formattedText = formatRanges.value.mapIndexed { index, (start, length) ->
            val startInt = start.coerceAtMost(extractedDigits.length)
            // Ends are capped at the digit count so substring never runs past the input; groups
            // that start beyond it come out empty and are filtered away.
            val endInt =
                if (index == formatRanges.value.lastIndex) extractedDigits.length else (start + length).coerceAtMost(
                    extractedDigits.length
                )

            extractedDigits.substring(
                startInt,
                endInt
            )
        }.filter { it.isNotEmpty() }
            .joinToString(separator = " ")

        // The offset mapping is built from formats alone and must agree with the grouping done
        // here.
        return TransformedText(AnnotatedString(formattedText), NumberMapping(formats))
    }
}
