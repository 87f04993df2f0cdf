/*
 * Content lambda that pairs a modifier with a no-argument callback and renders one of five views,
 * chosen by kind, passing the callback along to it. Kinds 0 and 1 draw the reload error view of
 * the delivery screen or of the delivery payment UI. Kinds 2 and 3 draw the address save and
 * save-changes footers, and any other value draws the search footer. p2 is never read; each branch
 * computes its own changed flags.
 */
package app.delivery.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import account.address.edit.AddressScreenKt;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.search.suggest.SearchComposeKt;

public final class DeliveryScreenCallback implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Passed unchanged to the chosen view; invoke never calls it directly.
     */
    public final Function0 callback;

    /**
     * The parameter order differs from the field order: the flags and kind come first, then the
     * callback and the modifier.
     */
    public DeliveryScreenCallback(int changed, int kind, Function0 callback, Modifier modifier) {
        this.kind = kind;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * The same stored modifier and callback reach every branch; only the target composable changes
     * with kind.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        switch (kind) {
            case 0:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DeliveryScreenComposablesKt.ReloadErrorView(modifier, this.callback, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    DeliveryPaymentUiKt.ReloadErrorView(modifier, this.callback, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    AddressScreenKt.SaveAddressFooter(modifier, this.callback, composer, flags);
                    break;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    AddressScreenKt.SaveChangesFooter(modifier, this.callback, composer, flags);
                    break;
                }
            default:
                {
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    SearchComposeKt.SearchFooter(modifier, this.callback, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
