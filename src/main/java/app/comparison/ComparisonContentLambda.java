/*
 * Builds a two-argument callback taking a Composer and an Integer that calls one of two
 * composables again with arguments captured at construction. Selector 0 draws ProductCell and any
 * other selector draws ComposeWidgets.renderItemRow. The two constructors fill the same generic
 * fields with different types, so each cast in invoke holds only for the constructor that set that
 * selector. The incoming Integer is only unboxed or null-checked; the flags passed on are derived
 * from the captured what$delegate instead.
 */
package app.comparison;

import kotlin.Unit;
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import app.ui.components.ComposeMarker;
import app.ui.components.ComposeWidgets;
import widgets.ItemRowStyle;

public final class ComparisonContentLambda implements Function2 {
    /**
     * Selector set by the constructor: 0 for the product-cell form and 1 for the item-row form.
     */
    public final int i;
    public final Object what;
    public final Object who;
    public final boolean where;
    public final boolean why;
    public final boolean how;
    public final Object with$delegate;
    /**
     * Change flags captured from the original call; invoke derives the flags it passes on from
     * this value.
     */
    public final int what$delegate;

    public ComparisonContentLambda(BoxWithConstraintsScope boxWithConstraintsScope, ComparisonProduct product, boolean z, boolean z2, boolean z3, LazyListState comparisonGroupContent, int i) {
        // This constructor always yields selector 0; its int argument is kept as the captured
        // flags, not as the selector.
        this.i = 0;
        this.what = boxWithConstraintsScope;
        this.who = product;
        this.where = z;
        this.why = z2;
        this.how = z3;
        this.with$delegate = comparisonGroupContent;
        this.what$delegate = i;
    }

    /**
     * Here `who` holds a String and `with$delegate` an ItemRowStyle, unlike the product-cell form
     * above.
     */
    public ComparisonContentLambda(ComposeMarker composeMarker, boolean z, boolean z2, String str, ItemRowStyle itemRowStyle, boolean z3, int i) {
        this.i = 1;
        this.what = composeMarker;
        this.where = z;
        this.why = z2;
        this.who = str;
        this.with$delegate = itemRowStyle;
        this.how = z3;
        this.what$delegate = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.i) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    // ORing with 1 sets the lowest bit before conversion; for example, captured
                    // flags 6 become 7 and captured 7 stays 7.
                    int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.what$delegate | 1);
                    ComparisonComposablesKt.ProductCell((BoxWithConstraintsScope) this.what, (ComparisonProduct) this.who, this.where, this.why, this.how, (LazyListState) this.with$delegate, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.what$delegate | 1);
                    ComposeWidgets.renderItemRow((ComposeMarker) this.what, this.where, this.why, (String) this.who, (ItemRowStyle) this.with$delegate, this.how, composer, updateChangedFlags2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
