/*
 * Creates and updates ScrollableNode instances that carry an owner, a drag handler and vertical
 * orientation. l builds a new node and m rewrites an existing one with the same three values, so
 * both must change together.
 */
package app.input.format

import kotlin.coroutines.Continuation
import androidx.compose.foundation.gestures.Orientation

internal class ScrollableNodeElement<T>(
    val owner: AddAttachmentContinuation,
    val onDrag: Function2<T, Continuation<Unit>, Any?>
) : n4.x0_2<ScrollableNode<T>>() {

    override fun l(): ScrollableNode<T> {
        val node = ScrollableNode<T>()
        node.owner = this.owner
        node.onDrag = this.onDrag
        node.orientation = Orientation.Vertical
        return node
    }

    override fun m(node: ScrollableNode<T>) {
        node.owner = this.owner
        node.onDrag = this.onDrag
        node.orientation = Orientation.Vertical
    }

    /**
     * owner is compared with equals but onDrag by identity, so a new lambda with the same
     * behaviour still counts as a different element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScrollableNodeElement<*>) return false
        return this.owner == other.owner && this.onDrag === other.onDrag
    }

    override fun hashCode(): Int {
        // Orientation is fixed, so its hash term is constant and stays consistent with equals,
        // which ignores it.
        val result = 31 * owner.hashCode() + onDrag.hashCode()
        return 31 * result + Orientation.Vertical.hashCode()
    }
}
