/*
 * Turns an OrderAddProductViewModel into a one-argument callback whose caseIndex routes the
 * argument to one of five OrderAddProductComposeKt handlers, casting it to the type each handler
 * expects.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.model.data.order.action.AddToOrderProduct;
import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;

import kotlin.jvm.functions.Function1;

public final class OrderAddProductEventLambda implements Function1 {
    public final int caseIndex;
    public final OrderAddProductViewModel viewModel;

    public OrderAddProductEventLambda(OrderAddProductViewModel orderAddProductViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = orderAddProductViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 takes an AddToOrderProduct, 1 and 2 each take an AppAction but call different
        // handlers, 3 takes a String, and any other index expects a Boolean.
        switch (this.caseIndex) {
            case 0:
                return OrderAddProductComposeKt.onItemClicked(this.viewModel, (AddToOrderProduct) obj);
            case 1:
                return OrderAddProductComposeKt.onItemActionClicked(this.viewModel, (AppAction) obj);
            case 2:
                return OrderAddProductComposeKt.onPriceExplanationClicked(this.viewModel, (AppAction) obj);
            case 3:
                return OrderAddProductComposeKt.onSearchChanged(this.viewModel, (String) obj);
            default:
                // The handler takes a primitive boolean, so a null argument throws
                // NullPointerException during unboxing before the handler is reached.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return OrderAddProductComposeKt.onSearchFocusChanged(this.viewModel, booleanValue);
        }
    }
}
