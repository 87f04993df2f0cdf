/*
 * Composable lambda that renders a tab row from two captured composable lambdas, choosing the
 * standard or the alternate form by kind.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import app.ui2.TabRowStub;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerLambda implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda first;
    public final androidx.compose.runtime.internal.ComposableLambda second;

    /**
     * extra is not kept; only kind and the two lambdas are stored.
     */
    public DividerLambda(final androidx.compose.runtime.internal.ComposableLambda first,final androidx.compose.runtime.internal.ComposableLambda second,int extra,int kind){
        this.kind=kind;
        this.first=first;
        this.second=second;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind=this.kind;
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        // kind 0 selects tabRow and any other value selects tabRowAlt. Both branches ignore the
        // int passed to invoke and pass the constant 55 through updateChangedFlags as the mask.
        switch(kind){
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                TabRowStub.tabRow(this.first, this.second, (Composer)obj, changed);
                break;
            default:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                TabRowStub.tabRowAlt(this.first, this.second, (Composer)obj, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
