/*
 * Composable lambda that pairs a text with a composable style lambda and passes both either to a
 * copy button's text or to a subscription section card.
 */
package app.order.ui;

import androidx.compose.runtime.Composer;
import app.subscription.SubscriptionUiKt;
import app.ui2.CopyButtonComposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualActionLambda implements Function2 {
    public final int kind;
    public final String text;
    public final androidx.compose.runtime.internal.ComposableLambda style;

    /**
     * extra is not stored.
     */
    public DualActionLambda(String text,final androidx.compose.runtime.internal.ComposableLambda style, int extra,int kind) {
        this.kind=kind;
        this.text=text;
        this.style=style;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind=this.kind;
        Composer composer=(Composer)obj;
        ((Integer)obj2).intValue();
        // kind 0 renders CopyButtonText and any other value renders SectionCard. The incoming int
        // is discarded in both branches, and the mask is always updateChangedFlags(49).
        switch(kind){
            case 0:
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                CopyButtonComposable.CopyButtonText(this.text, this.style, (Composer)obj, changed);
                break;
            default:
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                SubscriptionUiKt.SectionCard(this.text, this.style, (Composer)obj, changed2);
                break;
        }


        return Unit.INSTANCE;
    }
}
