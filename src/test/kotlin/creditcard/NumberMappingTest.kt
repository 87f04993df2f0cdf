package creditcard

import androidx.compose.ui.text.AnnotatedString
import app.compose2.SpanTextFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The card-number field groups typed digits as "4111 1111 ..."; the cursor offsets must follow the inserted
 * spaces both ways (original to shown and back), as the field's offset mapping requires.
 */
class NumberMappingTest {

    @Test
    fun cursorOffsetsFollowTheInsertedSpaces() {
        val shown = SpanTextFormatter().filter(AnnotatedString("4111111111111111"))
        assertEquals("4111 1111 1111 1111", shown.text.text)
        val mapping = shown.offsetMapping
        assertEquals(0, mapping.originalToTransformed(0))
        assertEquals(6, mapping.originalToTransformed(5))
        assertEquals(19, mapping.originalToTransformed(16))
        assertEquals(5, mapping.transformedToOriginal(6))
        assertEquals(16, mapping.transformedToOriginal(19))
    }
}
