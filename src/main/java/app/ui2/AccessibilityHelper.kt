package app.ui2

import android.graphics.Rect
import androidx.compose.ui.platform.AccessibilityIterators.PageTextSegmentIterator
import app.shared.SharedHolder

object AccessibilityHelper {
    @JvmField
    var holder: SharedHolder? = null

    /**
     * Lazily creates one shared iterator in a static field; there is no locking, so concurrent
     * first calls may each create one.
     */
    fun getPageTextSegmentIterator(): PageTextSegmentIterator {
        if (PageTextSegmentIterator.e == null) {
            val iterator = PageTextSegmentIterator()
            // allocated without further use
            Rect()
            PageTextSegmentIterator.e = iterator
        }
        return PageTextSegmentIterator.e as PageTextSegmentIterator
    }
}
