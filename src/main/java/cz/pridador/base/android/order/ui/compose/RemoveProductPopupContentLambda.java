/*
 * Two-argument content callback bound to one OrderRemoveProductViewModel. Invoke takes a Composer
 * and an Integer and renders the popup's confirm button content for variant 0, or its dismiss
 * button content otherwise, handing the view model, the Composer and the number through unchanged.
 */
package cz.pridador.base.android.order.ui.compose;

import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RemoveProductPopupContentLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final OrderRemoveProductViewModel viewModel;

    public RemoveProductPopupContentLambda(OrderRemoveProductViewModel removeProductViewModel, int variant) {
        this.variant = variant;
        this.viewModel = removeProductViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing the second argument throws NullPointerException if it is null, before either
        // button renders.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return OrderRemoveProductPopupScreenComposeKt.ConfirmButtonContent(this.viewModel, composer, intValue);
            default:
                return OrderRemoveProductPopupScreenComposeKt.DismissButtonContent(this.viewModel, composer, intValue);
        }
    }
}
