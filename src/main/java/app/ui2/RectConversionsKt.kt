package app.ui2

import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.geometry.Rect as GeometryRect

// Suspends until an event arrives with the secondary button pressed in which every change
// passes the check, then returns the first change of that event.
public suspend fun AwaitPointerEventScope.awaitFirst(): PointerInputChange {
    // Events that fail the check are dropped and waiting continues, so this only returns once a
    // qualifying event arrives or the scope is cancelled.
    while (true) {
        val event = awaitPointerEvent()
        if (event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }) {
            // The check passed for every change, so whichever change comes first is returned; an
            // event with no changes also passes fastAll, and indexing it would throw.
            return event.changes[0]
        }
    }
}

fun IntRect.toIntRect(): Rect = Rect(left, top, right, bottom)

/**
 * Float edges are truncated toward zero, not rounded, so 1.9 becomes 1 and -1.9 becomes -1; the
 * result can be up to a pixel smaller than the source.
 */
fun GeometryRect.toRect(): Rect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

fun GeometryRect.toRectF(): RectF = RectF(left, top, right, bottom)

/**
 * Integer edges convert to Float exactly for ordinary screen coordinates.
 */
fun fromRect(rect: Rect): GeometryRect =
    GeometryRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat())

fun fromRectF(rect: RectF): GeometryRect =
    GeometryRect(rect.left, rect.top, rect.right, rect.bottom)
