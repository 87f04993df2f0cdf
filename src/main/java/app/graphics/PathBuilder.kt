package app.graphics

import android.graphics.Path
import android.graphics.RectF

/**
 * Wraps a platform [path]. [bounds] and [points] are scratch buffers created on first use by the
 * calls that add rectangles, ovals and rounded rectangles, and overwritten by every such call.
 */
class PathBuilder(val path: Path) {
    var bounds: RectF? = null
    var points: FloatArray? = null
}
