package values;

import android.os.Bundle;

import app.messaging.ScreenRestorer;

/**
 * One child screen of a CompositeScreenRestorer: the restorer that rebuilds the child's view model
 * and the arguments bundle it restores from (empty, or the child's parameters under "args").
 */
public final class IntentEvent {
    public final ScreenRestorer restorer;
    public final Bundle bundle;

    public IntentEvent(ScreenRestorer restorer, Bundle bundle) {
        this.restorer = restorer;
        this.bundle = bundle;
    }
}
