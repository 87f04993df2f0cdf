/*
 * A lazily evaluated value that measures a size in pixels and turns it into a Dp using the
 * captured density.
 */
package io;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import runtime.MeasuredSize;

public final class DpFromPxFunction implements Function0 {

    public final int caseIndex;
    public final Density scope;
    public final MeasuredSize source;

    public DpFromPxFunction(Density scope, MeasuredSize measuredSize, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.source = measuredSize;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing. The value is not cached, so each invoke measures again.
        // Dividing by density, 300 px at density 2.0 gives 150 dp.
        switch (this.caseIndex) {
            case 0:
                int px = this.source.measurePx();
                float dp = this.scope.toDp(px);
                return new Dp(dp);
            default:
                int px2 = this.source.measurePx();
                float dp2 = this.scope.toDp(px2);
                return new Dp(dp2);
        }
    }
}
