/*
 * For kind 0, handles focus for an interop Android view that neither has focus nor holds a focused
 * child. It takes the focused node's bounds, shifts them from the host's screen position into the
 * view's, and passes the view, direction and rect to j_2.b. When that returns false, it sets
 * scope.b to true. Other kinds only call ViewInteropCalls.c(host) and discard the result.
 */
package ui.interop

import android.graphics.Rect
import kotlin.jvm.internal.Lambda
import layout.measure.m_2
import ui.interop.ViewInteropCalls
import ui.interop.q_2
import focus.a_2
import focus.d_2
import focus.j_2

class FocusRequestHandler(@JvmField val host: q_2, @JvmField val kind: Int) : Lambda<Unit>(1), Function1<a_2, Unit> {

    override fun invoke(scope: a_2) {
        when (kind) {
            0 -> {
                val viewC = ViewInteropCalls.c(host)
                if (!viewC.isFocused && !viewC.hasFocus()) {
                    val focusOwner = m_2.p(host).focusOwner
                    val viewQ = m_2.q(host)
                    val direction = j_2.c(scope.a)
                    // The screen offsets of both views set the shift: with the host at y=100, the
                    // view at y=300 and a focused top of 50, the rect's top becomes -150.
                    val iArr = IntArray(2)
                    viewQ.getLocationOnScreen(iArr)
                    val iArr2 = IntArray(2)
                    viewC.getLocationOnScreen(iArr2)
                    val focusedNode = d_2.g((focusOwner as s3.q_2).c)
                    // When no node is focused, the rect stays null and null is passed on.
                    val focusedRect = if (focusedNode != null) d_2.k(focusedNode) else null
                    // Focused bounds translated from the host's screen position into the view's.
                    val rect = if (focusedRect != null) Rect(
                        focusedRect.a.toInt() + iArr[0] - iArr2[0],
                        focusedRect.b.toInt() + iArr[1] - iArr2[1],
                        focusedRect.c.toInt() + iArr[0] - iArr2[0],
                        focusedRect.d.toInt() + iArr[1] - iArr2[1]
                    ) else null
                    if (!j_2.b(viewC, direction, rect)) {
                        scope.b = true
                    }
                }
            }
            else -> ViewInteropCalls.c(host)
        }
    }
}
