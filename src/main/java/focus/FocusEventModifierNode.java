package focus;

import kotlin.jvm.functions.Function1;
import layout.node.StateTarget;

public final class FocusEventModifierNode extends StateTarget implements FocusEventNode {
    public Function1 owner;

    /**
     * owner must be set first; a null owner throws NullPointerException here.
     */
    @Override
    public final void dispatchFocusEvent(ImageItem focusState) {
        this.owner.invoke(focusState);
    }
}
