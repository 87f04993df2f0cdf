package app.ui.components

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The zip field shows typed digits in groups, e.g. [3, 2] shows "12345" as "123 45"; its cursor offsets must stay
 * inside the shown text and follow the inserted spaces, as the text field requires.
 */
class NumberVisualTransformationTest {

    @Test
    fun typedDashKeepsTheCursorInsideTheShownText() {
        val shown = NumberVisualTransformation(listOf(3, 2)).filter(AnnotatedString("123-45"))
        assertEquals("123 45", shown.text.text)
        assertEquals(6, shown.offsetMapping.originalToTransformed(6))
    }
}
