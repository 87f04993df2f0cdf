package ui.flow

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.relocation.bringIntoView

/**
 * Holds the nodes currently attached to this list; nodes add and remove themselves through their
 * element.
 */
internal class ChildList {
    val children = mutableVectorOf<ChildHolderNode>()

    // Asks every attached child, one after another, to show the given rect.
    suspend fun forEachChild(rect: Rect?) {
        // Each request is suspended in turn, so a later child is asked only after the earlier one
        // finishes.
        children.forEach { it.bringIntoView { rect } }
    }
}
