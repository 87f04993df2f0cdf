/*
 * Tracks the focus target nodes registered with a requester and searches below them for a node
 * that accepts focus. FocusTargetModifierNode adds itself to pendingNodes on attach and removes
 * itself on detach, so the vector holds nodes between those two events. visitChildren rejects the
 * Default and Cancel sentinels. For each registered node it then walks the modifier chain beneath
 * it with an explicit stack, skipping branches whose aggregate kind bits show no focus target, and
 * it expands delegating nodes into their focus-target delegates.
 */
package focus;

import app.util.support.PreconditionsKt;

import app.vector.NodeVector;

import layout.measure.DelegatingNode;
import layout.measure.ScreenRegistry;

import androidx.compose.ui.Modifier;

public final class FocusRequester {

    /**
     * The backing array starts with 16 slots; entries are added and removed by
     * FocusTargetModifierNode.
     */
    public final NodeVector pendingNodes = new NodeVector(new FocusTargetNodeMarker[16]);

    /**
     * Default, Cancel and Refuse are shared instances compared by identity; visitChildren throws
     * for the first two but not for Refuse.
     */
    public static final FocusRequester Default = new FocusRequester();

    public static final FocusRequester Cancel = new FocusRequester();

    public static final FocusRequester Refuse = new FocusRequester();

    /**
     * For each attached node of the requester, walks its subtree depth-first and stops at the
     * first focus target that accepts focus.
     */
    public static void visitChildren(FocusRequester focusRequester) {
        if (focusRequester == Default) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (focusRequester == Cancel) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        NodeVector nodeVector = focusRequester.pendingNodes;
        int size = nodeVector.size;
        // With no registered nodes there is nothing to search.
        if (size == 0) {
            return;
        }
        Object[] content = nodeVector.content;
        for (int i = 0; i < size; i++) {
            Modifier.Node stateTarget = (Modifier.Node) content[i];
            // An unattached registration is reported through throwIllegalState before its subtree
            // is walked.
            if (!stateTarget.node.isAttached) {
                PreconditionsKt.throwIllegalState("visitChildren called on an unattached node");
            }
            // Each registered node gets its own depth-first stack, starting with 16 slots.
            NodeVector stack = new NodeVector(new Modifier.Node[16]);
            Modifier.Node root = stateTarget.node;
            Modifier.Node firstChild = root.child;
            // With no direct child, the search starts from whatever pushChildren puts on the stack
            // for the root; otherwise it starts from that child.
            if (firstChild == null) {
                ScreenRegistry.pushChildren(stack, root);
            } else {
                stack.add(firstChild);
            }
            search:
            while (true) {
                int last = stack.size;
                if (last == 0) {
                    break;
                }
                // Pops from the end, so the most recently pushed node is visited first, which
                // gives depth-first order.
                last--;
                Modifier.Node current = (Modifier.Node) stack.removeAt(last);
                // 1024 is the kind bit of focus target nodes.
                if ((current.aggregateChildKindSet & 1024) == 0) {
                    // Neither current nor anything after it in its chain carries the focus-target
                    // bit, so only the nodes pushChildren adds are searched next.
                    ScreenRegistry.pushChildren(stack, current);
                    continue;
                }
                // Follows child links to the first node in this chain that has the focus-target
                // kind bit itself.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 1024) != 0) {
                        // Collects extra focus-target delegates when one delegating node has
                        // several, so each of them is still tried.
                        NodeVector pending = null;
                        while (current != null) {
                            if (current instanceof ChatAppearedContinuation) {
                                // Tries to focus with argument 7; a true result ends the search
                                // for this registered node, and the outer loop moves on to the
                                // next registration.
                                if (((ChatAppearedContinuation) current).requestFocus(7)) {
                                    break search;
                                }
                            } else if ((current.kindSet & 1024) != 0 && current instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 1024) != 0) {
                                        // The first focus-target delegate replaces current
                                        // directly; at the second, current is moved into pending
                                        // and set to null, and that delegate and any later ones
                                        // also go into pending. For example, with delegates A and
                                        // B, pending ends up holding A and B and current is null.
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one delegate, current is now that delegate and is
                                // examined in the next pass without touching pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next saved node from pending; the inner loop ends when
                            // this yields null.
                            current = ScreenRegistry.pop(pending);
                        }
                        // Only the first focus-target node found in this chain is handled; the
                        // search then continues with the stack.
                        break;
                    }
                }
            }
        }
    }
}
