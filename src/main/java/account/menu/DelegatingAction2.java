/*
 * Turns a one-argument listener and a fixed NavigationReference into a no-argument action that,
 * when invoked, passes the reference to the listener and returns Unit.
 */
package account.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import navigation.reference.NavigationReference;

public final class DelegatingAction2 implements Function0 {
    public final int kind;
    public final Function1 listener;
    public final NavigationReference payload;

    public DelegatingAction2(Function1 listener, NavigationReference target, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = target;
    }

    @Override
    public Object invoke() {
        // All kinds, unlisted ones included, make the same call; the listener's result is
        // discarded, and a null listener throws.
        switch (kind) {
            case 0:
                listener.invoke(payload);
                return Unit.INSTANCE;
            case 1:
                listener.invoke(payload);
                return Unit.INSTANCE;
            case 2:
                listener.invoke(payload);
                return Unit.INSTANCE;
            default:
                listener.invoke(payload);
        }
        return Unit.INSTANCE;
    }
}
