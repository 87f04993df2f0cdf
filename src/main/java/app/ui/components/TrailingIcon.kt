package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The icon at the end of an input field (for example the tick of a validated field), drawn in
 * [tint]. It is decorative, so it has no content description.
 */
@Composable
fun TrailingIcon(painter: Painter, tint: Color) {
    Icon(painter = painter, contentDescription = null, tint = tint)
}
