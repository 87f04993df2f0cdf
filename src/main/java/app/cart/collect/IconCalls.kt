package app.cart.collect

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The material3 Icon functions in their compiled form, as the compiled Compose bodies call them:
 * icon, content description, modifier and tint, then the composer, the changed flags and the
 * default mask. A set bit of the mask (bit 2 modifier, bit 3 tint) means that parameter takes its
 * default: no modifier, and the content color in effect as the tint. The tint is a Color or its
 * packed long form.
 */
object IconCalls {

    /** Icon for an ImageVector. */
    @JvmStatic
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runInComposer(composer) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
            tint = if (defaults and 8 == 0) colorOf(tint) else LocalContentColor.current,
        )
    }

    /** Icon for a Painter. */
    @JvmStatic
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runInComposer(composer) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (defaults and 4 == 0 && modifier != null) modifier else Modifier,
            tint = if (defaults and 8 == 0) colorOf(tint) else LocalContentColor.current,
        )
    }
}
