package focus;

import layout.measure.KeyDispatcher;

public interface FocusEventNode extends KeyDispatcher {
    /**
     * FocusEventModifierNode implements this by passing the state to its owner function.
     */
    void dispatchFocusEvent(ImageItem focusState);
}
