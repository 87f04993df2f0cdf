/*
 * Forms a tree of drag targets in which each node remembers, in firstChild, the descendant
 * currently under the pointer, and can also forward to secondChild. onMoved finds that descendant
 * again on each move, sends enter and exit when it changes, and stores the result. Drop, enter and
 * start go to one child with the other as fallback. Exit goes to both children and forgets
 * firstChild, and detach clears both links.
 */
package app.ui.drag

import dragsupport.DragNodes
import dragsupport.DragPositions
import events.PeerListener
import finders.DropTargetFinder
import kotlin.jvm.internal.Ref
import nodeapi.NodeTraversal
import nodeapi.PlacementAware
import nodeapi.Traversable
import nodes.StateTarget
import ui.Coordinates

class DragNode : StateTarget(), Traversable, PlacementAware {

    @JvmField
    var secondChild: DragNode? = null
    @JvmField
    var firstChild: DragNode? = null
    @JvmField
    var lastSeq: Long = 0L

    /**
     * Prefers firstChild over secondChild; a node with neither child returns false.
     */
    fun onDrop(peer: PeerListener): Boolean {
        var dragNode = this.firstChild
        if (dragNode == null) {
            dragNode = this.secondChild
            return dragNode?.onDrop(peer) ?: false
        } else {
            return dragNode.onDrop(peer)
        }
    }

    fun onEntered(peer: PeerListener) {
        val dragNode = this.secondChild
        if (dragNode == null) {
            this.firstChild?.onEntered(peer)
            return
        }
        dragNode.onEntered(peer)
    }

    fun onExited(peer: PeerListener) {
        this.secondChild?.onExited(peer)
        this.firstChild?.onExited(peer)
        // Forgetting the target means the next onMoved treats whatever it finds as newly entered.
        this.firstChild = null
    }

    // Finds the child under the pointer and moves enter/exit notifications to it.
    fun onMoved(peer: PeerListener) {
        val nodeResult: Traversable?
        val firstChild = this.firstChild
        // The current target is kept while it still contains the pointer. Otherwise descendants
        // are searched, but only while this node is attached.
        if (firstChild != null && DragNodes.containsPoint(firstChild, DragPositions.of(peer))) {
            nodeResult = firstChild
        } else {
            nodeResult = if (!node.attached) {
                null
            } else {
                val objectRef = Ref.ObjectRef<Any?>()
                NodeTraversal.visitDescendants(this, DropTargetFinder(objectRef, this, peer, 3))
                objectRef.element as Traversable?
            }
        }
        // Example: with no target, finding B enters B and exits secondChild. Moving within B calls
        // B.onMoved, and moving to C enters C before exiting B. Leaving B for no target enters
        // secondChild and exits B.
        val newTarget = nodeResult as DragNode?
        if (newTarget != null && firstChild == null) {
            DragNodes.dispatchEnter(newTarget, peer)
            val secondChild = this.secondChild
            secondChild?.onExited(peer)
        } else if (newTarget == null && firstChild != null) {
            val secondChild = this.secondChild
            if (secondChild != null) {
                DragNodes.dispatchEnter(secondChild, peer)
            }
            firstChild.onExited(peer)
        } else if (newTarget != firstChild) {
            if (newTarget != null) {
                DragNodes.dispatchEnter(newTarget, peer)
            }
            firstChild?.onExited(peer)
        } else if (newTarget != null) {
            newTarget.onMoved(peer)
        } else {
            val secondChild = this.secondChild
            secondChild?.onMoved(peer)
        }
        this.firstChild = newTarget
    }

    fun onStarted(peer: PeerListener) {
        val dragNode = this.secondChild
        if (dragNode == null) {
            this.firstChild?.onStarted(peer)
            return
        }
        dragNode.onStarted(peer)
    }

    override fun traverseKey(): Any {
        return DragKey.value
    }

    override fun onResized(size: Long) {
        this.lastSeq = size
    }

    override fun onPlaced(coordinates: Coordinates) {
    }

    /**
     * With both links cleared, onDrop returns false and the other callbacks reach no child until
     * links are set again.
     */
    override fun onDetach() {
        this.secondChild = null
        this.firstChild = null
    }
}
