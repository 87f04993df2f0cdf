/*
 * Groups a possibly absent view, its optional visible frame and its window layout parameters.
 */
package app.feedback3

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

class ViewOverlayParams(
    val view: View?,
    val visibleFrame: Rect?,
    val layoutParams: WindowManager.LayoutParams
)
