/*
 * Packs a ComplaintNotEnabled value, an action callback and a changed mask into a function that
 * Compose invokes with a Composer and Integer flags. It forwards them to one of two renderers,
 * picked by the index given at construction.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.ComplaintNotEnabled;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComplaintNotEnabledLambda implements Function2 {
    public final ComplaintNotEnabled target;
    public final Function1 target1;
    public final int target2;
    public final int target3;

    public ComplaintNotEnabledLambda(ComplaintNotEnabled complaintNotEnabled, Function1 onAction, int changed, int index) {
        this.target3 = index;
        this.target = complaintNotEnabled;
        this.target1 = onAction;
        this.target2 = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = this.target3;
        Composer composer = (Composer) p1;
        // p2 must be an Integer, or a ClassCastException is thrown before any renderer is reached.
        int flags = ((Integer) p2).intValue();
        // Only 0 selects the content renderer, and any other index draws the item form.
        switch (index) {
            case 0:
                return OrdersScreenComposeKt.renderComplaintNotEnabledContent(this.target, this.target1, this.target2, composer, flags);
            default:
                return OrdersScreenComposeKt.renderComplaintNotEnabledItem(this.target, this.target1, this.target2, composer, flags);
        }
    }
}
