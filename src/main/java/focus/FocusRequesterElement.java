package focus;

import kotlin.jvm.functions.Function1;
import layout.measure.KeyBindingBase;
import layout.node.StateTarget;

final class FocusRequesterElement extends KeyBindingBase {

    public final Function1 requester;

    public FocusRequesterElement(Function1 requester) {
        this.requester = requester;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusRequesterElement)) {
            return false;
        }
        Function1 other = ((FocusRequesterElement) obj).requester;
        // Compares requester by reference while hashCode uses its hashCode(), so equal elements
        // still hash alike.
        return this.requester == other;
    }

    @Override
    public final int hashCode() {
        return this.requester.hashCode();
    }

    @Override
    public final StateTarget create() {
        FocusRequesterNode node = new FocusRequesterNode();
        node.requester = this.requester;
        return node;
    }

    /**
     * Reuses the node by copying the new requester; anything other than a FocusRequesterNode makes
     * the cast throw ClassCastException.
     */
    @Override
    public final void update(StateTarget node) {
        ((FocusRequesterNode) node).requester = this.requester;
    }
}
