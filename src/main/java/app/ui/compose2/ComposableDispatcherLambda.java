/*
 * Replays one of four composable calls, each taking a Modifier, a String and a Function0, with the
 * call chosen by mode when invoked with a Composer and an Integer. The first constructor takes
 * mode from its last argument and stores the int before it as flags. The second always selects
 * mode 0 and keeps its last int as flags. Every branch returns Unit after its call.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.account.ui.UserDataScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcherLambda implements Function2 {

    public final int mode;
    public final Modifier modifier;
    public final String text;
    public final Function0 action;
    public final int flags;

    public ComposableDispatcherLambda(Modifier modifier, String str, Function0 action, int i, int i2) {
        mode = i2;
        this.modifier = modifier;
        text = str;
        this.action = action;
        flags = i;
    }

    /**
     * The two constructors differ only in whether action or text comes second, and that order is
     * what lets both overloads exist side by side.
     */
    public ComposableDispatcherLambda(Modifier modifier, Function0 action, String str, int i, int i2) {
        mode = 0;
        this.modifier = modifier;
        this.action = action;
        text = str;
        flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Mode 0 passes a fixed value to updateChangedFlags and hands flags to
                // showCancelButton as its last argument.
                int iN = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ConfirmationScreens.showCancelButton(modifier, action, text, composer, iN, flags);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Modes 1 to 3 use flags as the changed value with its lowest bit set, so flags 2
                // becomes 3.
                int iN2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ActionButtons.labeledActionItem(modifier, text, action, composer2, iN2);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DeliveryPaymentUiKt.ClickableRow(modifier, text, action, composer3, iN3);
                break;
            // Any mode other than 0, 1 or 2 ends up here, including out-of-range values passed to
            // the first constructor.
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                UserDataScreens.StudentCardSection(modifier, text, action, composer4, iN4);
                break;
        }
        return Unit.INSTANCE;
    }
}
