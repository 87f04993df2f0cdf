package modifiers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.unit.dp
import app.theme.style.LocalColorTheme

/**
 * Loading skeleton: while [visible], the content is not drawn and a block of the layout's size
 * in [color] (the theme's gray2 when unspecified) and [shape] is drawn in its place. The layout
 * keeps its size, so the screen does not jump when the data arrive.
 */
fun Modifier.placeholder(
    visible: Boolean = true,
    color: Color = Color.Unspecified,
    shape: Shape = RoundedCornerShape(4.dp),
): Modifier = if (!visible) this else composed {
    val theme = LocalColorTheme.current
    val blockColor = if (color != Color.Unspecified) color else theme.gray2
    drawWithContent {
        drawOutline(shape.createOutline(size, layoutDirection, this), blockColor)
    }
}
