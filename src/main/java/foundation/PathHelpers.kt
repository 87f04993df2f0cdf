package foundation

import androidx.compose.ui.graphics.vector.PathBuilder

/** Vector path helpers for the Java Compose bodies. */
object PathHelpers {
    /** A new vector path that starts at ([x], [y]): `PathBuilder().moveTo(x, y)`. */
    @JvmStatic fun newPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
