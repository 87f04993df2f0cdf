/*
 * Wraps several bound no-argument references in one function class, with kind choosing the work:
 * reading menu data from a SelectionResultHolder, reading a TermsViewModel's noChange value,
 * performing a PendingAction, or running a FocusInvalidator's pending focus updates. The focus
 * branch holds most of the logic. It walks up from the active focus target through its ancestors
 * and notifies event nodes still waiting in the invalidator's set. It then marks the remaining
 * nodes inactive, resets focus when nothing is active, and empties both node sets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.menu

import actions.PendingAction
import androidx.compose.ui.node.LayoutNode
import checks.StateChecks
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import focus.FocusEventNode
import focus.FocusInvalidator
import focus.FocusStatus
import nodes.NodeLookup
import nodes.TailNode
import app.coroutine4.SelectionResultHolder
import ui.UiNode

class StateReferenceFunction : kotlin.jvm.internal.k_2, () -> Any? {

    val kind: Int

    /**
     * The general constructor takes kind explicitly; the two short constructors below set it to 2
     * and 1.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> (receiver as SelectionResultHolder).menuData()
            1 -> {
                val invalidator = receiver as FocusInvalidator
                val targetNodes = invalidator.targetNodes
                val eventNodes = invalidator.eventNodes
                val focusOwner = invalidator.focusOwner
                val activeTarget = focusOwner.activeTarget()
                if (activeTarget == null) {
                    // without an active target every pending event node becomes inactive
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // Each metadata long covers eight slots, one byte per slot; lastGroup is the
                    // size minus 2, so a size below 2 leaves nothing to visit.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // A group is scanned unless every one of its bytes has the top bit set
                            // and the lowest bit clear; within a scanned group, a slot holds an
                            // element when its low byte is below 128.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for every group before lastGroup and 7 for lastGroup
                                // itself: there the difference is 0, its inverse is -1, and
                                // shifting right by 31 gives 1.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventNode).onStatus(FocusStatus.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.attached) {
                    // A target is invalidated only while it is still pending in targetNodes, and
                    // this happens before its status is read.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val status = activeTarget.focusStatus()
                    if (!activeTarget.node.attached) {
                        StateChecks.fail("visitAncestors called on an unattached node")
                    }
                    var current: UiNode? = activeTarget.node
                    var layoutNode: LayoutNode? = NodeLookup.layoutNodeOf(activeTarget)
                    // Counts the nodes seen so far whose kind set has bit 0x400, starting from the
                    // active target's own node.
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // A layout node's chain is walked only if its aggregate kind set has a bit
                        // of 0x1400; otherwise the whole chain is skipped.
                        if (((layoutNode.G.g as UiNode).aggregateKindSet and 0x1400) != 0) {
                            while (current != null) {
                                val kinds = current.kindSet
                                if ((kinds and 0x1400) != 0) {
                                    if ((kinds and 0x400) != 0) {
                                        focusTargetCount++
                                    }
                                    if (current is FocusEventNode && eventNodes.contains(current)) {
                                        // Event nodes reached before a second 0x400 node get the
                                        // target's own status; once a second one has been passed,
                                        // any further event nodes get ActiveParent.
                                        if (focusTargetCount <= 1) {
                                            current.onStatus(status)
                                        } else {
                                            current.onStatus(FocusStatus.ActiveParent)
                                        }
                                        // Removing the node keeps the sweep below from marking it
                                        // Inactive, and ensures each event node is notified at
                                        // most once.
                                        eventNodes.remove(current)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        // The walk moves to the parent layout node and restarts from the tail of
                        // its chain; if that node has no chain, current stays null and only the
                        // next parent is tried.
                        layoutNode = layoutNode.w()
                        if (layoutNode != null) {
                            val chain = layoutNode.G
                            if (chain != null) {
                                current = chain.f as TailNode
                                continue
                            }
                        }
                        current = null
                    }
                    // event nodes not reached from the active target become inactive
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventNode).onStatus(FocusStatus.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Focus is reset when there is no active target or the root target ended up
                // Inactive; an active target that is not attached reaches this point without any
                // node being notified.
                if (focusOwner.activeTarget() == null || focusOwner.rootTarget.focusStatus() == FocusStatus.Inactive) {
                    focusOwner.resetFocus()
                }
                // Clearing both sets and the scheduled flag happens on every path, so no pending
                // work is left behind.
                targetNodes.clear()
                eventNodes.clear()
                invalidator.scheduled = false
                Unit
            }
            2 -> (receiver as TermsViewModel).noChange
            // Kind 3 and every kind above 4 behave the same: they call perform on the
            // PendingAction and return Unit.
            3 -> {
                (receiver as PendingAction).perform()
                Unit
            }
            else -> {
                (receiver as PendingAction).perform()
                Unit
            }
        }
    }

    /**
     * Bound reference to noChangeBririNo; kind 2 returns noChangeModifier.
     */
    constructor(viewModel: TermsViewModel) : super(
        0,
        0,
        TermsViewModel::class.java,
        viewModel,
        "noChangeBririNo",
        "noChangeBririNo()Lcz/pridador/base/utils/mvi/MviBririNo;"
    ) {
        kind = 2
    }

    constructor(invalidator: FocusInvalidator) : super(
        0,
        0,
        FocusInvalidator::class.java,
        invalidator,
        "invalidateNodes",
        "invalidateNodes()V"
    ) {
        // This constructor binds invalidateNodes, and invoke runs the focus branch for kind 1.
        kind = 1
    }
}
