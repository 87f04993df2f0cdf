/*
 * Base for painters that keeps the last alpha, colour filter and layout direction, and calls the
 * subclass hooks only when a new value differs, so repeated draws with unchanged settings skip
 * them. draw is the entry point: it shrinks the canvas to drawSize from the top-left corner, calls
 * onDraw inside that area, then undoes the inset.
 */
package painter

import app.draw.DrawScope
import app.graphics.DrawPaint
import app.graphics.PaintWrapper
import androidx.compose.ui.unit.LayoutDirection
import transform.NodePool

abstract class IconPainter {

    private var alpha: Float = 1.0f
    private var colorFilter: DrawPaint? = null
    private var drawScope: PaintWrapper? = null
    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    abstract val intrinsicSize: Long

    abstract fun setAlpha(alpha: Float)

    abstract fun setColorFilter(colorFilter: DrawPaint?)

    abstract fun onDraw(scope: DrawScope)

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {
        return
    }

    fun draw(scope: DrawScope, drawSize: Long, alpha: Float, colorFilter: DrawPaint?) {
        if (this.alpha != alpha) {
            setAlpha(alpha)
            this.alpha = alpha
        }
        if (this.colorFilter != colorFilter) {
            setColorFilter(colorFilter)
            this.colorFilter = colorFilter
        }
        val l = scope.layoutDirection
        if (layoutDirection != l) {
            onLayoutDirectionChanged(l)
            layoutDirection = l
        }
        // The width and height left over beyond drawSize become the right and bottom insets. A 200
        // by 100 scope with a 150 by 80 drawSize insets 50 and 20.
        val x =
            java.lang.Float.intBitsToFloat((scope.size shr 32).toInt()) - java.lang.Float.intBitsToFloat(
                (drawSize shr 32).toInt()
            )
        val y =
            java.lang.Float.intBitsToFloat((scope.size and 0xffffffffL).toInt()) - java.lang.Float.intBitsToFloat(
                (drawSize and 0xffffffffL).toInt()
            )
        // Shrink the drawing area to drawSize and restore it afterwards, also when drawing fails.
        (scope.drawContext.transform as NodePool).inset(
            0.0f,
            0.0f,
            x,
            y
        )
        try {
            // onDraw is skipped when alpha is zero or below, or when either drawSize dimension is
            // not positive, though the inset is still applied and undone.
            if (alpha > 0.0f && java.lang.Float.intBitsToFloat((drawSize shr 32).toInt()) > 0.0f && java.lang.Float.intBitsToFloat(
                    (4294967295L and drawSize).toInt()
                ) > 0.0f
            ) {
                onDraw(scope)
            }
        } finally {
            (scope.drawContext.transform as NodePool).inset(-0.0f, -0.0f, -x, -y)
        }
    }
}
