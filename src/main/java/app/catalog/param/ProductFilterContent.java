/*
 * Re-invokes ParamFilterUiKt.ProductFilterFooter with the arguments stored at construction. This
 * lets Compose restart the footer with its original modifier, filter params, price bounds, flags
 * and selection callback. Both switch branches make the same call, so the variant does not change
 * what is drawn.
 */
package app.catalog.param;

import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductFilterContent implements Function2 {
    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final ProductFilterParams filterParams;
    /**
     * The two price bounds are nullable Integers and are passed to the footer as they are, null
     * included.
     */
    public final Integer minPrice;
    public final Integer maxPrice;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final Function0 onSelect;
    /**
     * The caller's changed flags, sent back with bit 0 set; for example, 4 becomes 4 | 1 = 5
     * before updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed to the footer unchanged as its defaults mask, so parameters the caller left at their
     * defaults stay defaulted on restart.
     */
    public final int defaults;

    /**
     * The last three ints are the changed flags, the defaults mask and the variant, in that order.
     */
    public ProductFilterContent(androidx.compose.ui.Modifier modifier, ProductFilterParams productFilterParams, Integer num, Integer num2, boolean z, boolean z2, Function0 function0, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.filterParams = productFilterParams;
        this.minPrice = num;
        this.maxPrice = num2;
        this.isEnabled = z;
        this.isSelected = z2;
        this.onSelect = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ParamFilterUiKt.ProductFilterFooter(modifier, this.filterParams, minPrice, maxPrice, isEnabled, isSelected, onSelect, composer, updatedChanged, defaults);
                    break;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    ParamFilterUiKt.ProductFilterFooter(modifier, this.filterParams, minPrice, maxPrice, isEnabled, isSelected, onSelect, composer, updatedChanged, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
