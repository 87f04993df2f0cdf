package app.cart.collect

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The material3 Surface function in its compiled form, as the compiled Compose bodies call it:
 * modifier, shape, color, content color, tonal and shadow elevation (dp values), border and content,
 * then the composer, the changed flags and the default mask. A set bit of the mask (bit 0 modifier,
 * 1 shape, 2 color, 3 content color, 4 tonal elevation, 5 shadow elevation, 6 border) means that
 * parameter takes Surface's own default. Colors are a Color or its packed long form.
 */
object SurfaceCalls {

    /** Surface without click handling. */
    @JvmStatic
    fun Surface(
        modifier: Modifier?,
        shape: Shape?,
        color: Any?,
        contentColor: Any?,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runInComposer(composer) {
        val surfaceColor = if (defaults and 4 == 0) colorOf(color) else MaterialTheme.colorScheme.surface
        Surface(
            modifier = if (defaults and 1 == 0 && modifier != null) modifier else Modifier,
            shape = if (defaults and 2 == 0 && shape != null) shape else RectangleShape,
            color = surfaceColor,
            contentColor = if (defaults and 8 == 0) colorOf(contentColor) else contentColorFor(surfaceColor),
            tonalElevation = if (defaults and 16 == 0) tonalElevation.dp else 0.dp,
            shadowElevation = if (defaults and 32 == 0) shadowElevation.dp else 0.dp,
            border = if (defaults and 64 == 0) border else null,
        ) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
        }
    }
}
