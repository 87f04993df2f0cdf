/*
 * Formats typed card numbers for display as a Compose VisualTransformation. filter asks
 * CreditCardTypes to detect the card type; when one is found, the digits are cut into groups sized
 * by the type's format list and joined with single spaces, and NumberMapping(format) maps cursor
 * offsets between raw and spaced text. With no detected type or no digits, only the digits are
 * shown, with an identity mapping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import creditcard.NumberMapping
import creditcard.CreditCardTypes
import app.richtext.TransformedText as FormattedText
import app.richtext.IdentityHolder
import app.navigation.compose.ComposeOffsetMapper

class SpanTextFormatter : VisualTransformation {
    private val textProcessor = CreditCardTypes()

    override fun filter(text: AnnotatedString): TransformedText {
        val rawString = text.text
        val cardType = textProcessor.detectType(rawString)
        val formatted = if (cardType != null) {
            val digitsOnly = CreditCardTypes.digitsOnly(rawString)
            val formattedNumber = if (digitsOnly.isEmpty()) {
                FormattedText(digitsOnly, IdentityHolder.IDENTITY)
            } else {
                // Using flatMap to transform the pairs
                val parts = cardType.format.runningFold(0) { start, length -> start + length }.zip(cardType.format).flatMap { (start, length) ->
                    val s = start.coerceAtMost(digitsOnly.length)
                    val e = (start + length).coerceAtMost(digitsOnly.length)
                    val part = digitsOnly.substring(s, e)
                    // Example with format [4, 4] and digits "12345": starts are 0, 4, 8, and zip
                    // keeps (0,4) and (4,4), giving "1234" and "5", so the text is "1234 5".
                    // Slices past the typed digits are empty and are dropped, so no trailing space
                    // appears.
                    if (part.isNotEmpty()) listOf(part) else emptyList()
                }.joinToString(" ")
                FormattedText(parts, NumberMapping(cardType.format))
            }
            formattedNumber
        } else {
            // Characters other than digits are still removed here, but no grouping or spacing is
            // applied.
            FormattedText(CreditCardTypes.digitsOnly(rawString), IdentityHolder.IDENTITY)
        }

        return TransformedText(
            text = AnnotatedString(formatted.text),
            offsetMapping = ComposeOffsetMapper(formatted.offsetMapping)
        )
    }
}
