/*
 * Stores the arguments of one of two text composables and replays them when Compose invokes this
 * restart lambda. The constructor used sets mode. The (String, Modifier, ...) form sets 0 and
 * renders DeliveryAddressComposablesKt.addressText, while the (Modifier, String, ...) form sets 1
 * and renders OrderComposablesKt2.TitleText. Both receive the same argument layout.
 */
package account.address.edit;

import app.order.ui2.OrderComposablesKt2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class AddressListContent2 implements Function2 {
    /**
     * Chosen only by which constructor ran; any value other than 0 takes the TitleText branch.
     */
    public final int mode;
    public final String title;
    public final Modifier navParams;
    public final boolean isEnabled;
    /**
     * Passed, after OR with 1 and updateChangedFlags, as the first argument of the rendered
     * composable, with id following it.
     */
    public final int padding;
    public final int id;

    public AddressListContent2(String str, Modifier modifier, boolean z, int i, int i2) {
        this.mode = 0;
        this.title = str;
        this.navParams = modifier;
        this.isEnabled = z;
        this.padding = i;
        this.id = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit before updateChangedFlags, so a stored 6 enters as
                // 7; the caller's other bits are kept.
                DeliveryAddressComposablesKt.addressText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.padding | 1), this.id, this.title, this.navParams, composer, this.isEnabled);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                OrderComposablesKt2.TitleText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.padding | 1), this.id, this.title, this.navParams, composer2, this.isEnabled);
                return Unit.INSTANCE;
        }
    }

    public AddressListContent2(Modifier modifier, String str, boolean z, int i, int i2) {
        this.mode = 1;
        this.navParams = modifier;
        this.title = str;
        this.isEnabled = z;
        this.padding = i;
        this.id = i2;
    }
}
