/*
 * Singleton modifier element whose nodes come from FocusCalls.newFocusTargetNode. Equality is by
 * identity only and update does nothing, so an existing node is kept as it is.
 */
package focus;

import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.Modifier;

public final class DefaultFocusElement extends ModifierNodeElement {

    public static final DefaultFocusElement INSTANCE = new DefaultFocusElement();

    private DefaultFocusElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    // Fixed hash code of the singleton element.
    @Override
    public final int hashCode() {
        return 1739042953;
    }

    @Override
    public final Modifier.Node create() {
        return FocusCalls.newFocusTargetNode();
    }

    /**
     * The node holds no state taken from this element, so there is nothing to copy.
     */
    @Override
    public final void update(Modifier.Node node) {
    }
}
