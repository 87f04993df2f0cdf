package focus;

import layout.measure.KeyBindingBase;
import layout.node.StateTarget;

public final class DefaultFocusElement extends KeyBindingBase {

    /**
     * The only instance; equality is identity and update is empty because the element carries no
     * state.
     */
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
    public final StateTarget create() {
        // Each call builds a fresh node.
        return new ChatAppearedContinuation(0, null, 15);
    }

    @Override
    public final void update(StateTarget node) {
    }
}
