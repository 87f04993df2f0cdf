/*
 * Holds a DataHolder and two callbacks and, when invoked as a Compose function, renders either the
 * account header (kind 0) or the info-from-form content (any other kind). Both targets receive the
 * same arguments in the same order, with flags built from 1 alone.
 */
package account.menu;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.dialog3.InfoFromFormDialogKt;
import app.mvi.DataHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairDispatchFunction implements Function2 {
    public final int kind;
    public final DataHolder source;
    public final Function0 onComplete;
    public final Function1 onAction;

    /**
     * Overloads are told apart by whether Function0 or Function1 comes second; this order gives
     * kind 1, the form content.
     */
    public PairDispatchFunction(DataHolder holder, Function0 completeAction, Function1 share, int marker) {
        this.kind = 1;
        this.source = holder;
        this.onComplete = completeAction;
        this.onAction = share;
    }

    /**
     * Function1 before Function0 gives kind 0, the header.
     */
    public PairDispatchFunction(DataHolder source, Function1 navigate, Function0 dismissAction, int marker) {
        this.kind = 0;
        this.source = source;
        this.onAction = navigate;
        this.onComplete = dismissAction;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        final Object composer = p1;
        final Object changed = p2;
        ((Number) changed).intValue();
        switch (kind) {
            case 0:
                AccountHeaderKt.showHeader(
                        RecomposeScopeImplKt.updateChangedFlags(1), this.source,
                        this.onComplete,
                        this.onAction,
                        (Composer) composer
                );
                return Unit.INSTANCE;
            default:
                InfoFromFormDialogKt.InfoFromFormContent(RecomposeScopeImplKt.updateChangedFlags(1), this.source, this.onComplete, this.onAction, (Composer) composer);
                return Unit.INSTANCE;
        }
    }
}
