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

        // With no digits there is nothing to group, so every offset maps to the start of the empty text.
        if (extractedDigits.isEmpty()) {
            return TransformedText(AnnotatedString(extractedDigits), digitOffsetMapping(text.text, NumberMapping(formats)))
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

        // The offset mapping counts only the raw text's digits and must agree with the grouping
        // done here.
        return TransformedText(AnnotatedString(formattedText), digitOffsetMapping(text.text, NumberMapping(formats)))
    }

    // Translates offsets in the raw text to offsets among its digits and back.
    private fun digitOffsetMapping(raw: String, digitMapping: OffsetMapping): OffsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int =
            digitMapping.originalToTransformed(raw.take(offset).count { it.isDigit() })

        override fun transformedToOriginal(offset: Int): Int {
            val digits = digitMapping.transformedToOriginal(offset)
            if (digits <= 0) return 0
            var seen = 0
            for (i in raw.indices) {
                if (raw[i].isDigit() && ++seen == digits) return i + 1
            }
            return raw.length
        }
    }
}
