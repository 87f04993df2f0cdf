/*
 * Zero-argument callback bound to one OrderAddProductViewModel; invoke picks one of two
 * add-product handlers by variant and returns that handler's result.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.addproduct.OrderAddProductViewModel;

import kotlin.jvm.functions.Function0;

public final class AddProductActionLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final OrderAddProductViewModel viewModel;

    public AddProductActionLambda(OrderAddProductViewModel orderAddProductViewModel, int variant) {
        this.variant = variant;
        this.viewModel = orderAddProductViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs the add handler; every other value, negatives included, falls to the
        // reload handler, so variant 1 and variant 7 both reload.
        switch (this.variant) {
            case 0:
                return OrderAddProductComposeKt.onAddClicked(this.viewModel);
            default:
                return OrderAddProductComposeKt.onReloadClicked(this.viewModel);
        }
    }
}
