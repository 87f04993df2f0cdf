/*
 * Recomposes one of two composables from a stored state and action callback when invoked with a
 * Composer and an Integer. $r8$classId picks the target: 0 calls DocumentLink, and any other value
 * calls TermsCheckbox.
 */
package app.order.ui2;

import app.richtext.TextFormat;

import app.obroren.DelayedPaymentComposablesKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ActionLambda implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final Function1 $onAction;
    public final TextFormat state;

    public ActionLambda(TextFormat textFormat, Function1 function1, int i, int i2) {
        this.$r8$classId = i2;
        this.state = textFormat;
        this.$onAction = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The Integer argument is only dereferenced: a null throws, but its value is never
                // used.
                num.getClass();
                // ORs 1 into the stored $$changed before it goes through updateChangedFlags, e.g.
                // 4 becomes 5.
                int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OrderComposablesKtKt.DocumentLink(this.state, this.$onAction, composer, i2);
                break;
            default:
                num.intValue();
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DelayedPaymentComposablesKt.TermsCheckbox(this.state, this.$onAction, composer, i3);
                break;
        }
        return Unit.INSTANCE;
    }
}
