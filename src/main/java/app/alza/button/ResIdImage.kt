package app.alza.button

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Drawable resource image sized 20 by 20 dp by default; sameColorAsText defaults to true.
 */
public data class ResIdImage(
    @DrawableRes val resId: Int,
    val tint: Color? = null,
    val sameColorAsText: Boolean = true,
    val width: Dp = 20.dp,
    val height: Dp = 20.dp,
) : ImageSource
