/*
 * Composable lambda that adds the order navigation graph for a captured view model and navigator
 * when Compose invokes it with a Composer.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import app.mvi.BaseViewModel;
import app.nav.args.RouteNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteLambda implements Function2 {
    public final int kind;
    public final BaseViewModel source;
    public final RouteNavigator target;
    public final int flags;

    public RouteLambda(BaseViewModel source,RouteNavigator target,int flags,int kind){
        this.kind=kind;
        this.source=source;
        this.target=target;
        this.flags=flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind=this.kind;
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        // Both branches make the same call, so kind does not change the outcome. Either way bit 0
        // is ORed into flags before updateChangedFlags, and the int passed to invoke is unboxed
        // and then ignored.
        switch(kind){
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderNavGraph.addOrderNavGraph(this.source, this.target, composer, changed);
                break;
            default:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                OrderNavGraph.addOrderNavGraph(this.source, this.target, composer, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
