/*
 * visitAncestors searches upward from a node for the nearest Marker. If it finds one, it asks the
 * Marker to bring the node into view using a callback built from block. The search goes through
 * layout nodes in turn and skips those whose aggregate kind set lacks the Marker flag. Inside each
 * remaining layout node it walks the delegation parents and searches their delegates depth first,
 * holding extra candidates in a NodeVector that is drained through ScreenRegistry.pop.
 * applyWindowInsets forwards inset handling to a listener and returns the listener's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui2

import android.view.View
import android.view.WindowInsets
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.t_2
import androidx.fragment.app.FragmentContainerView
import app.util.support.PreconditionsKt
import collection.NodeVector
import layout.measure.DelegatableNode
import layout.measure.DelegatingNode
import layout.measure.ScreenRegistry
import androidx.compose.ui.node.requireLayoutNode
import layout.measure.TailNode
import modifier.StateTarget
import relocation.Marker
import kotlin.Function0

object ViewUtils {
    @JvmStatic
    suspend fun visitAncestors(node: DelegatableNode, block: Function0<Unit>) {
        val start = node as StateTarget
        val attached = start.node.isAttached
        // A detached node returns at once, and nothing is brought into view.
        if (!attached) return
        if (!attached) {
            PreconditionsKt.throwIllegalState("visitAncestors called on an unattached node")
        }
        // Walk from the parent of the delegation chain upward through the LayoutNode tree,
        // checking each layout node's delegation chain for a Marker.
        var delegationParent: StateTarget? = start.node.parent
        var layoutNode: LayoutNode? = node.requireLayoutNode()
        var target: StateTarget? = null
        search@ while (layoutNode != null) {
            // 0x80000 is the kind flag carried by Marker nodes
            if (((layoutNode.G.g as StateTarget).aggregateChildKindSet and 0x80000) != 0) {
                var d = delegationParent
                while (d != null) {
                    if ((d.kindSet and 0x80000) != 0) {
                        target = d
                        var compositionData: NodeVector? = null
                        while (target != null) {
                            if (target is Marker) break@search
                            if ((target.kindSet and 0x80000) != 0
                                && target is DelegatingNode
                            ) {
                                // Flagged delegates are counted. The first becomes the next
                                // target; from the second on, all of them, the first included, go
                                // into the pending vector. For delegates A (flagged), B (not
                                // flagged) and C (flagged), A is held first, then C moves both A
                                // and C into the vector and clears target.
                                var count = 0
                                var p: StateTarget? = target.delegate
                                while (p != null) {
                                    if ((p.kindSet and 0x80000) != 0) {
                                        count++
                                        if (count == 1) {
                                            target = p
                                        } else {
                                            if (compositionData == null) {
                                                compositionData = NodeVector(arrayOfNulls<StateTarget>(16))
                                            }
                                            if (target != null) {
                                                compositionData.add(target)
                                                target = null
                                            }
                                            compositionData.add(p)
                                        }
                                    }
                                    p = p.child
                                }
                                // With exactly one flagged delegate, the search moves straight
                                // into it without touching the vector.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // With zero or several flagged delegates, the next candidate comes
                            // from the pending vector.
                            target = ScreenRegistry.pop(compositionData)
                        }
                    }
                    d = d.parent
                }
            }
            layoutNode = layoutNode.w()
            delegationParent = layoutNode?.G?.f as TailNode?
        }
        // The inner loop ends only on a Marker or with target null, so this cast never meets
        // another type. Null means no Marker was found, and the method does nothing more.
        val marker = target as Marker?
        if (marker == null) return
        val coordinator = ScreenRegistry.requireCoordinator(node)
        marker.bringIntoView(coordinator, t_2(block, 5, coordinator))
    }

    @JvmStatic
    fun applyWindowInsets(
        onApplyWindowInsetsListener: View.OnApplyWindowInsetsListener,
        view: FragmentContainerView?,
        windowInsets: WindowInsets?,
    ): WindowInsets {
        // The view and the insets are passed through unchanged, nulls included.
        return onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets)
    }
}
