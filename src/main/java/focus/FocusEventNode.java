/*
 * Delegatable node type that accepts focus state updates through dispatchFocusEvent.
 */
package focus;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.DelegatableNode;

public interface FocusEventNode extends DelegatableNode {
    void dispatchFocusEvent(FocusState focusState);
}
