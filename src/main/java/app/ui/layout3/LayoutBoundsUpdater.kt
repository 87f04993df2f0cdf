/*
 * Takes the four edges of a layout box, wraps them in a new Rect, and passes it with the view
 * model's view and this updater's fixed index to the view model's bounds callback.
 */
package app.ui.layout3

import android.graphics.Rect
import kotlin.jvm.internal.Lambda

internal class LayoutBoundsUpdater(
    private val state: ChatDetailViewModel,
    private val index: Int
) : Lambda<Unit>(4), Function4<Int, Int, Int, Int, Unit> {

    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val target = state.boundsCallback
        val view = state.view
        val rect = Rect(left, top, right, bottom)
        target.setBounds(view, this.index, rect)
    }
}
