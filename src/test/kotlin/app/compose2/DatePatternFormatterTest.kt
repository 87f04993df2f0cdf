package app.compose2

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The expiry-date field shows typed digits as "MM/YY..."; the cursor offsets must follow the inserted slash
 * both ways and stay within the shown text, as the field's offset mapping requires.
 */
class DatePatternFormatterTest {

    @Test
    fun cursorOffsetsFollowTheSlashAndStayWithinTheShownText() {
        val typed = DatePatternFormatter().filter(AnnotatedString("123"))
        assertEquals("12/3", typed.text.text)
        assertEquals(2, typed.offsetMapping.transformedToOriginal(3))

        val pasted = DatePatternFormatter().filter(AnnotatedString("12/345"))
        assertEquals("12/345", pasted.text.text)
        assertEquals(6, pasted.offsetMapping.originalToTransformed(6))
    }
}
