/*
 * Composable content that captures an enabled flag, a click callback and the caller's changed
 * flags. On each call, invoke passes these with the current Composer to one of four buttons or
 * items chosen by kind.
 */
package cz.pridador.base.android.order.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import complaint.ui.ComplaintProductViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.input.format.OrderSelectionScreens;

public final class BooleanContentLambda implements Function2 {

    public final int kind;

    public final boolean enabled;

    public final Function0 onClick;

    /**
     * The flags recorded when the wrapper was built. Cases 0 and 1 pass them through unchanged.
     * Cases 2 and 3 first set bit 0 with "| 1" and then run the result through updateChangedFlags,
     * so for example 4 becomes 5 before conversion.
     */
    public final int changedFlags;

    /**
     * The third argument is the stored flags and the fourth is kind, which is the reverse of the
     * field order.
     */
    public BooleanContentLambda(boolean z, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.onClick = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return OrderDetailScreenComposeKt.actionButton(this.enabled, this.onClick, this.changedFlags, (Composer)p1, (Integer)p2);
            case 1:
                return OrderDetailScreenComposeKt.christmasGiftCard(this.enabled, this.onClick, this.changedFlags, (Composer)p1, (Integer)p2);
            case 2:
                // p2 is not used here: the composable receives flags derived only from the stored
                // value.
                int selectionFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderSelectionScreens.SelectionItem(this.enabled, this.onClick, (Composer)p1, selectionFlags);
                return Unit.INSTANCE;
            default:
                int buttonFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ComplaintProductViewKt.ShowMoreSerialNumbersButton(this.enabled, this.onClick, (Composer)p1, buttonFlags);
                return Unit.INSTANCE;
        }
    }
}
