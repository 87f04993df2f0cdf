/*
 * Modifier element that carries optional key-up and key-down handlers into a KeyEventHandlerImpl
 * node: create builds the node with both handlers, and update copies them onto an existing node.
 * Compose uses equals and hashCode to tell whether a new element differs from the previous one.
 */
package input.keyevent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class KeyBinding extends ModifierNodeElement {
    public final Function1 upHandler;
    public final Function1 downHandler;

    public KeyBinding(Function1 upHandler, Function1 downHandler) {
        this.upHandler = upHandler;
        this.downHandler = downHandler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyBinding)) {
            return false;
        }
        KeyBinding keyBinding = (KeyBinding) other;
        // Handlers are compared by reference, so two separately created lambdas with the same body
        // make the elements count as different.
        if (upHandler != keyBinding.upHandler) {
            return false;
        }
        if (this.downHandler != keyBinding.downHandler) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        if (upHandler != null) {
            result = upHandler.hashCode();
        }
        // A null handler contributes 0. With only a down handler of hash h, the result is 0 * 31 +
        // h = h.
        result *= 31;
        if (downHandler != null) {
            result += downHandler.hashCode();
        }
        return result;
    }

    @Override
    public final Modifier.Node create() {
        KeyEventHandlerImpl keyEventHandlerImpl = new KeyEventHandlerImpl();
        keyEventHandlerImpl.upHandler = upHandler;
        keyEventHandlerImpl.downHandler = downHandler;
        return keyEventHandlerImpl;
    }

    @Override
    public final void update(Modifier.Node keyEventHandlerImpl) {
        KeyEventHandlerImpl keyEventHandlerImpl2 = (KeyEventHandlerImpl) keyEventHandlerImpl;
        // Both fields are reassigned, even when null, so that the reused node matches this element
        // exactly.
        keyEventHandlerImpl2.upHandler = upHandler;
        keyEventHandlerImpl2.downHandler = downHandler;
    }
}
