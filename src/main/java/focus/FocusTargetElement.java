package focus;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusOwnerImpl;

public final class FocusTargetElement extends ModifierNodeElement {

    public final FocusOwnerImpl owner;

    public FocusTargetElement(FocusOwnerImpl focusOwner) {
        this.owner = focusOwner;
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
        return this.owner.getRootFocusNode$ui().hashCode();
    }

    /**
     * Always returns the owner's single root focus node rather than a new node, so update has
     * nothing to copy.
     */
    @Override
    public final Modifier.Node create() {
        return this.owner.getRootFocusNode$ui();
    }

    @Override
    public final void update(Modifier.Node node) {
    }
}
