package app.compose2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.util.regex.Pattern
import app.richtext.TransformedText as FormattedText
import app.richtext.IdentityHolder
import app.richtext.IntTransform
import app.navigation.compose.ComposeOffsetMapper

class DatePatternFormatter : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val originalInput = text.text

        val regex1 = Pattern.compile("\\d{2}/\\d{2}")
        val regex2 = Pattern.compile("\\d{2}/\\d{4}")

        // Input already in either slash pattern is shown as typed, with offsets unchanged.
        val result = if (regex1.matcher(originalInput).matches()) {
            // Already formatted as MM/YY
            FormattedText(originalInput, IdentityHolder.IDENTITY)
        } else if (regex2.matcher(originalInput).matches()) {
            // Already formatted as MM/YYYY
            FormattedText(originalInput, IdentityHolder.IDENTITY)
        } else {
            // Strip all non-digits to process
            val digitsOnly = originalInput.replace("\\D".toRegex(), "")

            // The slash only appears once a third digit exists; for example "1225" shows as
            // "12/25", while "12" stays "12".
            val formattedText = if (digitsOnly.length > 2) {
                // Format as MM/ and keeping remaining digits
                digitsOnly.substring(0, 2) + "/" + digitsOnly.substring(2)
            } else {
                digitsOnly
            }

            // Offsets behind the inserted slash shift by one
            val mapping = object : IntTransform {
                override fun apply(offset: Int): Int {
                    // Originals past index 2 move right by one for the slash; offset 3 becomes 4.
                    return (if (offset > 2) {
                        offset + 1
                    } else {
                        offset
                    }).coerceAtMost(formattedText.length)
                }

                override fun applyInverse(offset: Int): Int {
                    // Transformed offsets past 2 lie after the slash and step back by one, so 3
                    // maps to 2, the end of the month digits.
                    return if (offset > 2) {
                        offset - 1
                    } else {
                        offset
                    }
                }
            }

            FormattedText(formattedText, mapping)
        }

        return TransformedText(
            text = AnnotatedString(result.text),
            offsetMapping = ComposeOffsetMapper(result.offsetMapping)
        )
    }
}
