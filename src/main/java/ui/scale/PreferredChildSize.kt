/*
 * Groups an optional crop Rect with two child Size values.
 */
package ui.scale

import android.graphics.Rect
import android.util.Size

data class PreferredChildSize(
    val cropRectBeforeScaling: Rect?,
    val childSizeToScale: Size,
    val originalSelectedChildSize: Size
)
