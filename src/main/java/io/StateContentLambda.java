/*
 * A restartable composable body with two variants picked by caseIndex. Both forward the same
 * captured MappedFlow and callback, along with the given composer: case 0 goes to ProductsByState,
 * and any other index goes to QuickOrderSummaryContent.
 */
package io;

import kotlin.Unit;
import app.cache.MappedFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.payment.ui2.QuickOrderScreenKt;
import androidx.compose.runtime.Composer;

public final class StateContentLambda implements Function2 {

    public final int caseIndex;
    public final Function1 callback;
    public final MappedFlow ref;

    /**
     * The constructor's changed argument is not stored; each branch builds its own flags at
     * invoke.
     */
    public StateContentLambda(MappedFlow loginViewModelRef, Function1 function1, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.ref = loginViewModelRef;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches read the incoming Integer and ignore it, then pass
                // updateChangedFlags(1), so the force bit is set for the rerun.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LocalTitleComposables.ProductsByState(this.ref, this.callback, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                QuickOrderScreenKt.QuickOrderSummaryContent(this.ref, this.callback, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
