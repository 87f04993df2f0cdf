/*
 * Wraps a Function0 so that invoking it runs the wrapped callback and returns Unit, whatever the
 * callback itself returns. The mode chosen at construction picks a switch branch. Every branch
 * makes the same call, and the branches differ only in whether a null inner is tolerated.
 */
package account.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int mode;
    /**
     * Callback run on each invoke; its return value is discarded.
     */
    public final Function0 inner;

    public DelegatingAction(int mode, Function0 inner) {
        this.mode = mode;
        this.inner = inner;
    }

    @Override
    public Object invoke() {
        // Modes 11, 14, 15 and 28, and every value without its own case, check for null first. All
        // other listed modes call inner directly, so a null inner throws NullPointerException
        // there.
        switch (mode) {
            case 0:
                // Shows the common shape: there is no null check, so a null inner passed at
                // construction fails only when invoke runs.
                inner.invoke();
                return Unit.INSTANCE;
            case 1:
                inner.invoke();
                return Unit.INSTANCE;
            case 2:
                inner.invoke();
                return Unit.INSTANCE;
            case 3:
                inner.invoke();
                return Unit.INSTANCE;
            case 4:
                inner.invoke();
                return Unit.INSTANCE;
            case 5:
                inner.invoke();
                return Unit.INSTANCE;
            case 6:
                inner.invoke();
                return Unit.INSTANCE;
            case 7:
                inner.invoke();
                return Unit.INSTANCE;
            case 8:
                inner.invoke();
                return Unit.INSTANCE;
            case 9:
                inner.invoke();
                return Unit.INSTANCE;
            case 10:
                inner.invoke();
                return Unit.INSTANCE;
            case 11:
                // Null-tolerant branch: with no inner, the call does nothing and still returns
                // Unit.
                if (inner != null) {
                    inner.invoke();
                }
                return Unit.INSTANCE;
            case 12:
                inner.invoke();
                return Unit.INSTANCE;
            case 13:
                inner.invoke();
                return Unit.INSTANCE;
            case 14:
                if (inner != null) {
                    inner.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                if (inner != null) {
                    inner.invoke();
                }
                return Unit.INSTANCE;
            case 16:
                inner.invoke();
                return Unit.INSTANCE;
            case 17:
                inner.invoke();
                return Unit.INSTANCE;
            case 18:
                inner.invoke();
                return Unit.INSTANCE;
            case 19:
                inner.invoke();
                return Unit.INSTANCE;
            case 20:
                inner.invoke();
                return Unit.INSTANCE;
            case 21:
                inner.invoke();
                return Unit.INSTANCE;
            case 22:
                inner.invoke();
                return Unit.INSTANCE;
            case 23:
                inner.invoke();
                return Unit.INSTANCE;
            case 24:
                inner.invoke();
                return Unit.INSTANCE;
            case 25:
                inner.invoke();
                return Unit.INSTANCE;
            case 26:
                inner.invoke();
                return Unit.INSTANCE;
            case 27:
                inner.invoke();
                return Unit.INSTANCE;
            case 28:
                if (inner != null) {
                    inner.invoke();
                }
                return Unit.INSTANCE;
            // Catches modes 29 and above as well as negative values, and behaves like the
            // null-checked modes.
            default: {
                if (inner != null) {
                    inner.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
