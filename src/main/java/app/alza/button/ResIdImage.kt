package app.alza.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import graphics.ColorValue

/**
 * Drawable resource image sized 20 by 20 dp by default; sameColorAsText defaults to true.
 */
public data class ResIdImage(
    @DrawableRes val resId: Int,
    val tint: Color? = null,
    val sameColorAsText: Boolean = true,
    val width: Dp = 20.dp,
    val height: Dp = 20.dp,
) : ImageSource {

    /**
     * The compiled call form of the defaults constructor: (resId, tint, width, height, defaults),
     * width and height in dp. A set bit i of defaults leaves parameter i at its default (1 tint,
     * 3 width, 4 height); sameColorAsText keeps its default. Java callers give the tint as a
     * [ColorValue], Kotlin ones as a Color.
     */
    public constructor(resId: Int, tint: Any?, width: Float, height: Float, defaults: Int) : this(
        resId,
        if ((defaults and 2) != 0) null else tintColor(tint),
        true,
        if ((defaults and 8) != 0) 20.dp else width.dp,
        if ((defaults and 16) != 0) 20.dp else height.dp,
    )
}

private fun tintColor(tint: Any?): Color? = when (tint) {
    is Color -> tint
    is ColorValue -> tint.toColor()
    else -> null
}
