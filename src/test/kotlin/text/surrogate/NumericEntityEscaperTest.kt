package text.surrogate

import org.junit.Assert.assertEquals
import org.junit.Test

/** A character outside the basic plane (a surrogate pair) is escaped as one numeric entity. */
class NumericEntityEscaperTest {

    @Test
    fun anEmojiBecomesOneEntityAndConsumesBothChars() {
        val out = StringBuilder()
        val consumed = NumericEntityEscaper(0x10000..0x10FFFF).process(0, "\uD83D\uDE00!", out)
        assertEquals("&#128512;", out.toString())
        assertEquals(2, consumed)
    }
}
