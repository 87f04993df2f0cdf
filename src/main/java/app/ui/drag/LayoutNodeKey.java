/*
 * A modifier element that always hands back the same root node from its DragEventListener rather
 * than building a new one.
 */
package app.ui.drag;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ModifierNodeElement;

public final class LayoutNodeKey extends ModifierNodeElement {
    public final DragEventListener node;

    public LayoutNodeKey(DragEventListener dragEventListener) {
        this.node = dragEventListener;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by identity, while hashCode follows the root node, so two keys for one
        // listener hash alike but are unequal.
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.node.rootNode.hashCode();
    }

    @Override
    public final Modifier.Node create() {
        return this.node.rootNode;
    }

    @Override
    public final void update(Modifier.Node stateTarget) {
        // Only checks the node type; nothing is updated.
        DragNode dragNode = (DragNode) stateTarget;
    }
}
