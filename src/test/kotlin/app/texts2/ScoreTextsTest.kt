package app.texts2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The score screen's lowest tier shows its own range, below the tier above it. */
class ScoreTextsTest {

    @Test
    fun theLowestTierShowsTheRangeBelowThirtyFps() {
        assertNotEquals(ScoreTexts.fps30to59Label, ScoreTexts.fps30to59Tier)
        assertEquals("less than 30 fps", ScoreTexts.fps30to59Tier.translation.en.value)
    }
}
