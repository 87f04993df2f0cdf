/*
 * A no-argument callback that removes a preference listener from its handle when invoked.
 */
package app.settings.theme;

import preferences.PreferenceListenerHandle;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RefreshAction implements Function0 {
    public final int kind;
    public final PreferenceListenerHandle target;

    public RefreshAction(PreferenceListenerHandle typedHolder, int kind) {
        this.kind = kind;
        this.target = typedHolder;
    }

    @Override
    public final Object invoke() {
        // Both kinds run the same code: unregisterListener on the target, then Unit. The kind
        // value selects no different behavior.
        switch (this.kind) {
            case 0:
                this.target.unregisterListener();
                return Unit.INSTANCE;
            default:
                this.target.unregisterListener();
                return Unit.INSTANCE;
        }
    }
}
