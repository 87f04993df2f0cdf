/*
 * Recomposes ActiveOrderCard for an active order when invoked with a Composer and an Integer. It
 * passes the ten action callbacks, payment type and modifier that it captured, and it returns
 * Unit. The card receives the same captured values on every call; only the Composer and the
 * derived flag words change.
 */
package app.order.ui2;

import cz.pridador.base.api.order.api.model.data.Order;
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class TransferLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Modifier $modifier;
    public final Function1 $onAction1;
    public final Function1 $onAction10;
    public final Function1 $onAction2;
    public final Function1 $onAction3;
    public final Function1 $onAction4;
    public final Function1 $onAction5;
    public final Function1 $onAction6;
    public final Function1 $onAction7;
    public final Function1 $onAction8;
    public final Function1 $onAction9;
    public final TransferPaymentType $paymentType;
    public final Order.Active order;

    /**
     * The ten callbacks are stored and later passed in constructor order, $onAction1 through
     * $onAction10. Reordering them here or in invoke changes which handler each ActiveOrderCard
     * slot receives.
     */
    public TransferLambda(Order.Active active, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, Function1 function19, Function1 function110, TransferPaymentType transferPaymentType, Modifier modifier, int i, int i2) {
        this.order = active;
        this.$onAction1 = function1;
        this.$onAction2 = function12;
        this.$onAction3 = function13;
        this.$onAction4 = function14;
        this.$onAction5 = function15;
        this.$onAction6 = function16;
        this.$onAction7 = function17;
        this.$onAction8 = function18;
        this.$onAction9 = function19;
        this.$onAction10 = function110;
        this.$paymentType = transferPaymentType;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only $$changed gets 1 ORed in: $$changed 8 becomes 9, while $$default 8 stays 8 before
        // each goes through updateChangedFlags.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        OrderComposablesKt.ActiveOrderCard(this.order, this.$onAction1, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, this.$onAction6, this.$onAction7, this.$onAction8, this.$onAction9, this.$onAction10, this.$paymentType, this.$modifier, composer, i, i2);
        return Unit.INSTANCE;
    }
}
