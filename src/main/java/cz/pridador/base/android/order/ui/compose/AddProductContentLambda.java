package cz.pridador.base.android.order.ui.compose;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import runtime.MutableAnimatedState;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

/**
 * Sheet content lambda that receives a layout measurer, composer and flags. Variant 0 renders the
 * add-product sheet and any other value renders the cancel-order sheet.
 */
public final class AddProductContentLambda implements Function3 {
    // Selects which lambda body this instance runs.
    public final int variant;
    /**
     * Typed as the read-only State even though the constructor takes the mutable form;
     * both renderers only receive it.
     */
    public final State content;

    public AddProductContentLambda(MutableAnimatedState mutableAnimatedState, int variant) {
        this.variant = variant;
        this.content = mutableAnimatedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope layoutMeasurer = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        switch (this.variant) {
            case 0:
                return OrderAddProductComposeKt.renderSheetContent(this.content, layoutMeasurer, composer, intValue);
            default:
                return OrderCancelComposeKt.renderCancelSheetContent(this.content, layoutMeasurer, composer, intValue);
        }
    }
}
