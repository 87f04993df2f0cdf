/*
 * Modifier element that creates a CallbackModifierNode holding the given StateSetterAction and, on
 * update, swaps the action on the existing node. Equality and hashing depend only on that action.
 */
package app.cart.collect;

import complaint.guide.ui.StateSetterAction;
import nodes.ModifierElement;
import ui.StateTarget;

final class CallbackModifierElement
        extends ModifierElement {

    public final StateSetterAction callback;

    public CallbackModifierElement(StateSetterAction stateSetterAction) {
        this.callback = stateSetterAction;
    }

    @Override
    public final StateTarget create() {
        CallbackModifierNode node = new CallbackModifierNode();
        node.callback = this.callback;
        return node;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal;
        // The action is compared by reference, so two elements holding distinct but equal action
        // objects count as different.
        if (this != object && (!(object instanceof CallbackModifierElement) || this.callback != ((CallbackModifierElement)object).callback)) {
            equal = false;
            return equal;
        }
        equal = true;
        return equal;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }

    /**
     * Only the stored action is replaced here; the node runs its action in onAttach, so the new
     * one is not invoked by an update.
     */
    @Override
    public final void update(StateTarget stateTarget) {
        ((CallbackModifierNode)stateTarget).callback = this.callback;
    }
}
