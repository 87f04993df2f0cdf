package vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import app.graphics.ColorFilter2

/**
 * Java-callable ImageVector.Builder. The arguments follow the builder's compiled default
 * constructor: name, default width/height in dp, viewport width/height, tint color, tint blend
 * mode, auto mirror and the default mask. Mask bit 32 keeps the default (unspecified) tint; the
 * tint blend mode is always the builder's default (SrcIn).
 */
class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds one path filled with [fill], with the builder's defaults for everything else. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, nodes: List<PathNode>, fill: ColorFilter2) {
            builder.builder.addPath(pathData = nodes, fill = fill.brush)
        }
    }
}
