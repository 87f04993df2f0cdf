/*
 * Modifier node that passes each dispatched focus state to its owner function, which
 * FocusPropertiesElement sets on create and on update.
 */
package focus;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusState;

public final class FocusEventModifierNode extends Modifier.Node implements FocusEventNode {
    public Function1 owner;

    @Override
    public final void dispatchFocusEvent(FocusState focusState) {
        this.owner.invoke(focusState);
    }
}
