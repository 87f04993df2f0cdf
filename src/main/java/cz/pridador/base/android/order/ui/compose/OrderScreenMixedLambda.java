/*
 * Serves as a one-argument callback for several order screens, keeping two captured objects and
 * casting them in each case together with the incoming argument. In cases 0, 2 and 5 the argument
 * is a LazyListScope to fill; in case 1 it is an OrderProductDetail and the scope is captured
 * instead; in case 3 it is a String and in case 4 a LifecycleOwnerAdapter.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.api.order.api.model.data.OrderProductDetail;
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.manuals.ManualsViewModel;
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel;

import app.mvi.DataHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import ui.lifecycle.LifecycleOwnerAdapter;

import java.util.List;

import androidx.compose.runtime.State;

public final class OrderScreenMixedLambda implements Function1 {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex; in case 4 it is the State, while second holds the Function1.
     */
    public final Object first;
    public final Object second;

    public OrderScreenMixedLambda(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return CommodityManualsComposeKt.populateSearchResults((List) this.first, (Function1) this.second, (LazyListScope) obj);
            case 1:
                return OrderProductDetailScreenComposeKt.productInfoItem((LazyListScope) this.first, (Function1) this.second, (OrderProductDetail) obj);
            case 2:
                return OrderProductManualsScreenComposeKt.successListContent((List) this.first, (ManualsViewModel) this.second, (LazyListScope) obj);
            case 3:
                return OrdersScreenComposeKt.ordersSearchAction((Function0) this.first, (Function1) this.second, (String) obj);
            case 4:
                // The target takes the Function1 before the State, so second is passed ahead of
                // first here.
                return OrdersScreenComposeKt.ordersLifecycleAction((Function1) this.second, (State) this.first, (LifecycleOwnerAdapter) obj);
            default:
                return ScoringFailedScreenComposeKt.lazyColumnContent((DataHolder) this.first, (ScoringFailedViewModel) this.second, (LazyListScope) obj);
        }
    }

    /**
     * Fixes caseIndex to 4 and stores the arguments crosswise, the Function1 in second and the
     * State in first, matching how case 4 reads them.
     */
    public OrderScreenMixedLambda(Function1 function1, State composeState) {
        this.caseIndex = 4;
        this.second = function1;
        this.first = composeState;
    }
}
