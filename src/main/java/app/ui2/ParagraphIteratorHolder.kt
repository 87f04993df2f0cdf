@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import androidx.compose.ui.platform.AccessibilityIterators
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holder for the shared paragraph text segment iterator.
 */
object ParagraphIteratorHolder {
    var imageVector: ImageVector? = null

    /**
     * Returns the shared paragraph iterator, creating it on first use.
     */
    fun getParagraphIterator(): AccessibilityIterators.ParagraphTextSegmentIterator {
        // The iterator is created lazily and the instance is shared by every caller. The
        // check-then-set has no lock, so two threads can each create one.
        return AccessibilityIterators.ParagraphTextSegmentIterator.getInstance()
    }
}
