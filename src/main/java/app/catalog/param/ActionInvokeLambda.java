/*
 * Bundles a one-argument callback with a ToggleableState so the pair can be passed around as a
 * no-argument function; invoking it hands the stored state to the callback and returns Unit.
 */
package app.catalog.param;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvokeLambda implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final androidx.compose.ui.state.ToggleableState event;

    public ActionInvokeLambda(Function1 function1, androidx.compose.ui.state.ToggleableState event, int variant) {
        this.variant = variant;
        this.onAction = function1;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so any variant value, including ones above 1,
        // passes the stored event unchanged to onAction.
        switch (variant) {
            case 0:
                {
                    onAction.invoke(event);
                    break;
                }
            case 1:
                {
                    onAction.invoke(event);
                    break;
                }
            default:
                {
                    onAction.invoke(event);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
