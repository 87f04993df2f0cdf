/*
 * A zero-argument action that applies a captured enabled flag to a reselect callback when invoked,
 * so enabling or disabling can be scheduled now and run later.
 */
package app.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetEnabledAction implements Function0 {
    public final BottomBarReselectCallback $callback;
    public final boolean $enabled;

    public SetEnabledAction(BottomBarReselectCallback bottomBarReselectCallback, boolean z) {
        this.$callback = bottomBarReselectCallback;
        this.$enabled = z;
    }

    @Override
    public final Object invoke() {
        this.$callback.setEnabled(this.$enabled);
        return Unit.INSTANCE;
    }
}
