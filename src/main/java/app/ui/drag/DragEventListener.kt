/*
 * Routes platform drag events for a view into a tree of DragNode objects rooted at rootNode,
 * wrapping each event in a PeerListener. A start traverses the tree to decide acceptance and then
 * calls onStarted on every node in dragTargets. Move, drop, enter and exit go straight to the
 * root, and an end traverses the tree again and empties dragTargets.
 */
package app.ui.drag

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.platform.u_2
import callbacks.DragEndVisitor
import collection.SetIterator
import collection.SmallSet
import collection.SmallSetIterator
import dragsupport.DragNodes
import events.PeerListener
import kotlin.jvm.internal.Ref
import visitors.DragStartVisitor

class DragEventListener(owner: u_2) : View.OnDragListener, DragDispatcher {

    @JvmField
    val rootNode: DragNode = DragNode().also { it.lastSeq = 0L }
    @JvmField
    val dragTargets: SmallSet = SmallSet(0)
    @JvmField
    val dragHandler: DragHandler = DragHandler(this)

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val peer = PeerListener(29, event)
        val action = event.getAction()
        val targets = dragTargets
        val dragNode = rootNode
        // Actions follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6 exited.
        // Only start and drop return a computed result; every other action returns false.
        return when (action) {
            1 -> {
                val ref = Ref.BooleanRef()
                DragNodes.traverse(dragNode, DragStartVisitor(peer, dragNode, ref))
                val accepted = ref.element
                val iterator: SetIterator = SmallSetIterator(targets)
                while (iterator.hasNext()) {
                    (iterator.next() as DragNode).onStarted(peer)
                }
                accepted
            }
            2 -> {
                dragNode.onMoved(peer)
                false
            }
            3 -> dragNode.onDrop(peer)
            4 -> {
                DragNodes.traverse(dragNode, DragEndVisitor(17, peer))
                targets.clear()
                false
            }
            5 -> {
                dragNode.onEntered(peer)
                false
            }
            6 -> {
                dragNode.onExited(peer)
                false
            }
            else -> false
        }
    }
}
