/*
 * Image spec naming a drawable resource with an optional tint, sized 24 by 24 dp by default.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal data class ResIdImage(
    @DrawableRes public val resId: Int,
    public val tint: Color? = null,
    public val width: Dp = 24.dp,
    public val height: Dp = 24.dp,
) : ImageSpec
