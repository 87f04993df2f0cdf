/*
 * Takes the four edges of a layout box, writes them into the view model's shared tempRect, and
 * reports them to the bounds callback under the semantics id of the layout node it was built with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.layout3

import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.internal.Lambda

internal class NodeBoundsUpdater(
    private val viewModel: ChatDetailViewModel,
    private val layoutNode: LayoutNode
) : Lambda<Unit>(4), Function4<Int, Int, Int, Int, Unit> {

    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // tempRect lives on the view model and is overwritten on every call, so each report hands
        // the callback the same Rect object with new values.
        viewModel.tempRect.set(left, top, right, bottom)
        viewModel.boundsCallback.setNodeBounds(viewModel.view, layoutNode.semanticsId, viewModel.tempRect)
    }
}
