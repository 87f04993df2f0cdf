package app.ui2

import androidx.compose.ui.graphics.vector.ImageVector

object LineIterators {
    /**
     * Lazily creates one shared lines iterator and returns the same instance thereafter.
     */
    fun GetLinesIterator(): androidx.compose.ui.platform.e_2 {
        if (androidx.compose.ui.platform.e_2.d == null) {
            androidx.compose.ui.platform.e_2.d = androidx.compose.ui.platform.e_2()
        }
        return androidx.compose.ui.platform.e_2.d as androidx.compose.ui.platform.e_2
    }

    var cachedIcon: ImageVector? = null
}
