@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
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
