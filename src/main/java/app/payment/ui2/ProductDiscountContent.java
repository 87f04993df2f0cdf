/*
 * Captures every argument of QuickOrderComposables.productItem, including its two change-flag
 * words and its default mask, and replays the call when invoked with a Composer. The incoming int
 * is ignored; the captured flags are sent instead, the first with bit 0 set and both passed
 * through updateChangedFlags, while defaults goes on unchanged.
 */
package app.payment.ui2;

import cz.pridador.base.api.catalog.api.model.data.PriceInfo;
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ProductDiscountContent implements Function2 {
    public final /* synthetic */ ProductQuantityDiscounts quantityDiscounts;

    public final /* synthetic */ String title;

    public final /* synthetic */ String subtitle;

    public final /* synthetic */ int quantity;

    public final /* synthetic */ int step;

    public final /* synthetic */ int index;

    public final /* synthetic */ PriceInfo priceInfo;

    public final /* synthetic */ boolean selected;

    /**
     * The callbacks are passed through untouched; this class never calls them itself.
     */
    public final /* synthetic */ Function1 onIncrement;

    public final /* synthetic */ Function1 onDecrement;

    public final /* synthetic */ Function0 onClick;

    public final /* synthetic */ Function0 onDismiss;

    /**
     * First change-flags word; e.g. a captured 6 is sent as updateChangedFlags(7).
     */
    public final /* synthetic */ int changed;

    /**
     * Second flags word, sent through updateChangedFlags without adding bit 0.
     */
    public final /* synthetic */ int changed1;

    public final /* synthetic */ int defaults;

    /**
     * Parameters are stored as given, and invoke passes them to productItem in that same order.
     */
    public ProductDiscountContent(ProductQuantityDiscounts productQuantityDiscounts, String str, String str2, int i, int i2, int i3, PriceInfo priceInfo, boolean z, Function1 function1, Function1 function12, Function0 function0, Function0 function02, int i4, int i5, int i6) {
        this.quantityDiscounts = productQuantityDiscounts;
        this.title = str;
        this.subtitle = str2;
        this.quantity = i;
        this.step = i2;
        this.index = i3;
        this.priceInfo = priceInfo;
        this.selected = z;
        this.onIncrement = function1;
        this.onDecrement = function12;
        this.onClick = function0;
        this.onDismiss = function02;
        this.changed = i4;
        this.changed1 = i5;
        this.defaults = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // No skip check happens here, so productItem is called on every invoke.
        QuickOrderComposables.productItem(this.quantityDiscounts, this.title, this.subtitle, this.quantity, this.step, this.index, this.priceInfo, this.selected, this.onIncrement, this.onDecrement, this.onClick, this.onDismiss, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
