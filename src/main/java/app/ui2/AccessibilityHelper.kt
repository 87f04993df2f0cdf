@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import androidx.compose.ui.platform.AccessibilityIterators.PageTextSegmentIterator
import androidx.compose.ui.graphics.vector.ImageVector

object AccessibilityHelper {
    @JvmField
    var newspaperIcon: ImageVector? = null

    /**
     * Lazily creates one shared iterator in a static field; there is no locking, so concurrent
     * first calls may each create one.
     */
    fun getPageTextSegmentIterator(): PageTextSegmentIterator {
        // Compose's own page iterator keeps the shared instance and creates it on first use.
        return PageTextSegmentIterator.getInstance()
    }
}
