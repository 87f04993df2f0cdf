/*
 * Holds a Modifier plus two int flag values and acts as a two-argument composable slot: invoke
 * takes the Composer and an Integer, and caseIndex chooses between rendering a subtitle, a
 * DynamicFormContent preview or a product separator.
 */
package cz.pridador.base.android.order.ui.compose;

import kotlin.Unit;
import dynamicform.ui.DynamicFormContent;
import kotlin.jvm.functions.Function2;
import io.ProductComposablesKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class OrderAddProductSlotLambda implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * caseIndex is the last parameter here, after changed and defaults, unlike the field order.
     */
    public OrderAddProductSlotLambda(Modifier modifier, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        // The first argument is cast to Composer before the switch, so every case fails with
        // ClassCastException if it is not one.
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                return OrderAddProductComposeKt.renderSubtitle(this.modifier, this.changed, this.defaults, composer, ((Integer) obj2).intValue());
            case 1:
                ((Integer) obj2).intValue();
                // The captured changed value has its lowest bit set before updateChangedFlags, so
                // a changed of 6 is passed in as 7; defaults is forwarded as it is.
                DynamicFormContent.samplePreview(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ProductComposablesKt.separator(this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
