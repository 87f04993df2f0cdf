/*
 * Modifier node that runs its callback each time it attaches; callback is null until assigned, so
 * it must be set before attach.
 */
package app.cart.collect;

import complaint.guide.ui.StateSetterAction;
import ui.StateTarget;

public final class CallbackModifierNode
        extends StateTarget {

    public StateSetterAction callback;

    @Override
    public final void onAttach() {
        this.callback.invoke();
    }
}
