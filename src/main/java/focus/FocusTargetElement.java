package focus;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class FocusTargetElement extends ModifierNodeElement {

    public final AttachmentSelectedContinuation owner;

    public FocusTargetElement(AttachmentSelectedContinuation attachmentSelectedContinuation) {
        this.owner = attachmentSelectedContinuation;
    }

    /**
     * Equality is identity, so two elements for the same owner are never equal even though they
     * share a hash code.
     */
    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return this.owner.rootFocusTarget.hashCode();
    }

    /**
     * Always returns the owner's single rootFocusTarget rather than a new node, so update has
     * nothing to copy.
     */
    @Override
    public final Modifier.Node create() {
        return this.owner.rootFocusTarget;
    }

    @Override
    public final void update(Modifier.Node node) {
    }
}
