/*
 * Captures the arguments of the address form so Compose can call
 * DeliveryAddressComposablesKt.addressListBody again when this scope restarts. Compose invokes it
 * with a Composer and a changed-flags Integer. The stored holder, enabled flag, ZIP info and
 * callbacks are passed through in constructor order, followed by the Composer and freshly computed
 * flags, and Unit is returned.
 */
package account.address.edit;

import app.mvi.DataHolder;

import cz.pridador.base.lib.account.model.address.data.ZipInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class AddressEditContent2 implements Function2 {
    public final DataHolder modifier;
    public final boolean isEnabled;
    public final ZipInfo zipInfo;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final Function1 onFieldChanged1;
    public final Function1 onFieldChanged2;
    public final Function1 onFieldChanged3;
    public final Function1 onFieldChanged4;
    public final Function1 onFieldChanged5;
    public final Function0 onClose;

    /**
     * The trailing int argument is not stored; invoke always derives its flags from the constant 1
     * instead.
     */
    public AddressEditContent2(DataHolder dataHolder, boolean z, ZipInfo zipInfo, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function0 function03, int i) {
        this.modifier = dataHolder;
        this.isEnabled = z;
        this.zipInfo = zipInfo;
        this.onSave = function0;
        this.onCancel = function02;
        this.onFieldChanged1 = function1;
        this.onFieldChanged2 = function12;
        this.onFieldChanged3 = function13;
        this.onFieldChanged4 = function14;
        this.onFieldChanged5 = function15;
        this.onClose = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The body receives updateChangedFlags(1), not the caller's flags, so no per-parameter
        // change information from this call reaches it.
        int N = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DataHolder dataHolder = this.modifier;
        boolean z = this.isEnabled;
        ZipInfo zipInfo = this.zipInfo;
        Function0 function0 = this.onSave;
        Function0 function02 = this.onCancel;
        Function1 function1 = this.onFieldChanged1;
        Function1 function12 = this.onFieldChanged2;
        Function1 function13 = this.onFieldChanged3;
        Function1 function14 = this.onFieldChanged4;
        Function1 function15 = this.onFieldChanged5;
        Function0 function03 = this.onClose;
        // The five Function1 field callbacks are positional, so swapping them in the constructor
        // would route each field's edits to a different handler.
        DeliveryAddressComposablesKt.addressListBody(dataHolder, z, zipInfo, function0, function02, function1, function12, function13, function14, function15, function03, composer, N);
        return Unit.INSTANCE;
    }
}
