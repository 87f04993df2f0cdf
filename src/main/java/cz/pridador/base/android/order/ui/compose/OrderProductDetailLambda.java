/*
 * Renders the accessories part of an order product detail screen in one of two layouts. caseIndex
 * 0 treats the first invoke argument as a BoxWithConstraintsScope and calls the box variant. Any
 * other value treats it as a LazyItemScope and calls the list item variant. Both receive the same
 * captured state, product detail, action callback and accessory actions, followed by scope,
 * composer and changed bits.
 */
package cz.pridador.base.android.order.ui.compose;

import app.mvi.DataHolder;
import cz.pridador.base.api.order.api.model.data.OrderProductDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class OrderProductDetailLambda implements Function3 {
    public final int caseIndex;
    /**
     * The four captured values are not read or changed here; they are forwarded as they are to
     * whichever variant runs.
     */
    public final DataHolder state;
    public final OrderProductDetail productDetail;
    public final Function0 onAction;
    public final AccessoryActions accessoryActions;

    public OrderProductDetailLambda(DataHolder state, OrderProductDetail productDetail, Function0 onAction,
            AccessoryActions accessoryActions, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.productDetail = productDetail;
        this.onAction = onAction;
        this.accessoryActions = accessoryActions;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (caseIndex) {
            case 0:
                {
                    // Passing a lazy item scope while caseIndex is 0, or a box scope for any other
                    // value, throws ClassCastException at this cast.
                    androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return OrderProductDetailScreenComposeKt.accessoriesBox$lambda$19$lambda$18(state, productDetail,
                            onAction, accessoryActions, scope, composer, intValue);
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    return OrderProductDetailScreenComposeKt.accessoriesItem$lambda$22(state, productDetail, onAction,
                            accessoryActions, scope, composer, intValue);
                }
        }
    }
}
