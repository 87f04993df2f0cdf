/*
 * Zero-argument callback bound to an enabled flag, a Function1 handler and an AppAction. Depending
 * on kind, invoke either hands all three to one of two purchased-item header helpers or handles
 * the action itself.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionThunk implements Function0 {

    public final int kind;

    public final boolean enabled;

    public final Function1 onAction;

    public final AppAction action;

    public ActionThunk(boolean z, Function1 function1, AppAction appAction, int i) {
        this.kind = i;
        this.enabled = z;
        this.onAction = function1;
        this.action = appAction;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 forward the three fields unchanged, and every other kind is handled inline
        // in the default branch.
        switch (this.kind) {
            case 0:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction5(this.enabled, this.onAction, this.action);
            case 1:
                return OrderDetailScreenComposeKt.purchasedItemHeaderAction8(this.enabled, this.onAction, this.action);
            default:
                // In this branch onAction receives the action only when enabled is false. When it
                // is true nothing is called, and Unit is still returned.
                if (!this.enabled) {
                    this.onAction.invoke(this.action);
                }
                return Unit.INSTANCE;
        }
    }
}
