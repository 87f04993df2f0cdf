package focus;

import layout.node.StateTarget;

public final class FocusOwnerModifierNode extends StateTarget implements FocusOwnerNode {
    public ConfirmZipState owner;

    /**
     * owner must be set before attachOwner, or this throws NullPointerException.
     */
    @Override
    public final void attachOwner(FocusOwnerCallbacks callbacks) {
        this.owner.attachFunction.invoke(callbacks);
    }
}
