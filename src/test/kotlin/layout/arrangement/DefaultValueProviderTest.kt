package layout.arrangement

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertArrayEquals
import org.junit.Test

/**
 * Spaced-between row: in a right-to-left layout the first item sits at the start, which is the right side.
 */
class DefaultValueProviderTest {

    @Test
    fun rightToLeftRowPutsTheFirstItemAtTheRight() {
        val positions = IntArray(3)
        with(DefaultValueProvider()) {
            Density(1f).arrange(100, intArrayOf(20, 20, 20), LayoutDirection.Rtl, positions)
        }
        assertArrayEquals(intArrayOf(80, 40, 0), positions)
    }
}
