/*
 * An immutable image style made from a drawable resource ID, an optional tint and a size.
 */
package app.ui.compose2

data class ResIdImage2(
    val resId: Int,
    val tint: androidx.compose.ui.graphics.Color?,
    val width: Float,
    val height: Float
) : ImageStyle {
    /**
     * By default the image has no tint and a 24 by 24 size.
     */
    constructor(resId: Int) : this(resId, null, 24.0f, 24.0f)

    // width and height are dp values
    override fun toString(): String =
        "ResIdImage(resId=$resId, tint=$tint, width=${androidx.compose.ui.unit.Dp(width)}, height=${androidx.compose.ui.unit.Dp(height)})"
}
