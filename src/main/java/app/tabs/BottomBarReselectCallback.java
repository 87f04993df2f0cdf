/*
 * A bottom-bar reselect callback that runs whatever Function0 the compose state currently holds.
 * The handler is read at each reselection, so one replaced after construction is still the one
 * used.
 */
package app.tabs;

import androidx.compose.runtime.MutableState;

import cz.pridador.base.api.bottom.api.OnBottomBarReselectCallback;

import kotlin.jvm.functions.Function0;

public final class BottomBarReselectCallback extends OnBottomBarReselectCallback {
    public final MutableState reselectHandler;

    public BottomBarReselectCallback(MutableState composeState, boolean z) {
        super(z);
        this.reselectHandler = composeState;
    }

    @Override
    public final void handleReselection() {
        ((Function0) this.reselectHandler.getValue()).invoke();
    }
}
