/*
 * Modifier element that creates FocusRequesterNode instances holding a requester function and
 * replaces that function on existing nodes during update.
 */
package focus;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

final class FocusRequesterElement extends ModifierNodeElement {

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
        // Reference comparison: an element rebuilt with a new function object is unequal even if
        // the function does the same thing.
        return this.requester == other;
    }

    @Override
    public final int hashCode() {
        return this.requester.hashCode();
    }

    @Override
    public final Modifier.Node create() {
        FocusRequesterNode node = new FocusRequesterNode();
        node.requester = this.requester;
        return node;
    }

    /**
     * Casts without checking, so the node must be one that this element's create produced.
     */
    @Override
    public final void update(Modifier.Node node) {
        ((FocusRequesterNode) node).requester = this.requester;
    }
}
