@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import androidx.compose.ui.graphics.vector.ImageVector

object LineIterators {
    /**
     * Lazily creates one shared lines iterator and returns the same instance thereafter.
     */
    fun GetLinesIterator(): androidx.compose.ui.platform.AccessibilityIterators.LineTextSegmentIterator {
        // Compose's own line iterator keeps the one shared instance and creates it on first use.
        return androidx.compose.ui.platform.AccessibilityIterators.LineTextSegmentIterator.getInstance()
    }

    var cachedIcon: ImageVector? = null
}
