/*
 * Wraps an action and a one-argument callback as a no-argument function. Invoking it passes the
 * stored action to the callback and returns Unit. The kind field picks a switch branch, but every
 * value (0, 1 through 22, and anything else) reaches the same call, so kind never changes the
 * outcome.
 */
package app.catalog.ui;

import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionInvoker implements Function0 {

    public final Function1 callback;
    public final AppAction action;
    /**
     * Any int is accepted; values outside 0 to 22 land in the default branch.
     */
    public final int kind;

    public ActionInvoker(int which, AppAction act, Function1 cb) {
        this.callback = cb;
        this.action = act;
        this.kind = which;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                AppAction current = this.action;
                Function1 cb = this.callback;
                cb.invoke(current);
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            default: {
                this.callback.invoke(this.action);
                return Unit.INSTANCE;
            }
        }
    }
}
