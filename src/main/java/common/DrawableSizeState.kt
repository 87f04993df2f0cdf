package common

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

/**
 * Compose state kept for a drawable: [invalidateTick] counts the drawable's invalidations and
 * [intrinsicSize] holds its current intrinsic size, so readers of either state see each change
 * (see app.drawable.CallbackDispatcher, kind 1).
 */
class DrawableSizeState(
    val drawable: Drawable,
    val invalidateTick: MutableState<Int>,
    val intrinsicSize: MutableState<Size>,
)
