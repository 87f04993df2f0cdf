/*
 * Wraps a one-argument action and an Info value into a no-argument function, so callers that
 * expect Function0 can trigger that action with the fixed Info.
 */
package app.navigation.compose;

import cz.pridador.base.utils.text.format.model.data.Info;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InfoActionLambda implements Function0 {
    public final int mode;
    public final Function1 action;
    public final Info info;

    public InfoActionLambda(Function1 action, Info info, int mode) {
        this.mode = mode;
        this.action = action;
        this.info = info;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode value take the same path. Each branch calls action with the
        // stored info and returns Unit, and any value action returns is dropped.
        switch (this.mode) {
            case 0:
                this.action.invoke(this.info);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.info);
                return Unit.INSTANCE;
        }
    }
}
