/*
 * Turns an AppAction and a one-argument handler into a no-argument callback. Calling invoke hands
 * the handler either the action itself or an ActionNavReference built from it, depending on
 * classId. It always returns Unit.
 */
package app.productdetail.ui;

import navigation.reference.ActionNavReference;
import cz.pridador.base.utils.action.model.data.AppAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppActionInvoker implements Function0 {
    public final int classId;
    public final Function1 $handler;
    public final AppAction $action;

    public AppActionInvoker(int classId, AppAction $action, Function1 $handler) {
        this.classId = classId;
        this.$handler = $handler;
        this.$action = $action;
    }

    @Override
    public final Object invoke() {
        // classId decides what the handler gets. Ids 14 and 15 wrap the action in a new
        // ActionNavReference. Every other value, including ids outside 0 to 28, falls through to
        // the default branch and passes the action itself.
        switch (this.classId) {
            case 0:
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
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                this.$handler.invoke(this.$action);
                return Unit.INSTANCE;
            case 14:
                Function1 function1 = this.$handler;
                // Case 14 is the only branch that checks the handler for null. With no handler it
                // builds nothing and still returns Unit. Every other branch calls the handler
                // without a check.
                if (function1 != null) {
                    function1.invoke(new ActionNavReference(this.$action));
                }
                return Unit.INSTANCE;
            case 15:
                ActionNavReference reference = new ActionNavReference(this.$action);
                this.$handler.invoke(reference);
                return Unit.INSTANCE;
        }
    }
}
