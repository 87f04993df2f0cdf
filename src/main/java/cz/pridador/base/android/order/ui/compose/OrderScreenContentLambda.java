/*
 * Lets one class act as a three-argument composable body for several order screens: payload holds
 * a different captured value in each case, and invoke casts it to the type the chosen function
 * needs while also casting the first argument to that function's receiver scope.
 */
package cz.pridador.base.android.order.ui.compose;

import app.ui.compose2.UiMarker;
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import scope.ContentScope;
import app.resource.LocalizedText;

import java.util.List;

import androidx.compose.runtime.Composer;

public final class OrderScreenContentLambda implements Function3 {
    public final int caseIndex;
    /**
     * Index 0 expects a List, 1 a String, 2 a ManualsViewModel, 3 a Function1 and any other index
     * a LocalizedText; the constructor does not check this, so a mismatch only shows up as
     * ClassCastException on invoke.
     */
    public final Object payload;

    public OrderScreenContentLambda(int i, Object obj) {
        this.caseIndex = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Cases 1 and 2 both take a ColumnScope receiver, while the others take a ContentScope, a
        // LazyItemScope or a UiMarker.
        switch (this.caseIndex) {
            case 0:
                return OrderDetailScreenComposeKt.milestonesList((List) this.payload, (ContentScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return OrderDetailScreenComposeKt.partLabel((String) this.payload, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return OrderProductManualsScreenComposeKt.ManualsSheetContent((ManualsViewModel) this.payload, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return OrdersPerProductScreenComposeKt.itemContent((Function1) this.payload, (LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return OrdersScreenComposeKt.ordersTitleContent((LocalizedText) this.payload, (UiMarker) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
