/*
 * Turns a delivery options view model into a no-argument callback that dispatches the cancel
 * intent for variant 0 and the confirm intent for any other variant, then returns Unit.
 */
package app.compose3;

import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsIntent;
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel;

public final class DeliveryOptionsAction implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final DeliveryOptionsViewModel viewModel;

    public DeliveryOptionsAction(DeliveryOptionsViewModel deliveryOptionsViewModel, int i) {
        this.variant = i;
        this.viewModel = deliveryOptionsViewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DeliveryOptionsViewModel deliveryOptionsViewModel = this.viewModel;
        // Both intents are shared INSTANCE objects, so no intent is allocated per click. Only
        // exactly 0 cancels, so 1, 2 or -1 all confirm.
        switch (i) {
            case 0:
                deliveryOptionsViewModel.dispatch(DeliveryOptionsIntent.OnCancelClicked.INSTANCE);
                break;
            default:
                deliveryOptionsViewModel.dispatch(DeliveryOptionsIntent.OnConfirmClicked.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
