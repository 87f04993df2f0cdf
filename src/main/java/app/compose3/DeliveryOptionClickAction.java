/*
 * Wraps a delivery options view model and one delivery/payment option into a no-argument callback
 * that dispatches a click intent for that option. Variants 0 and 1 send the same OnOptionClicked
 * intent, and every other variant sends OnOptionInfoClicked.
 */
package app.compose3;

import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOption;
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsIntent;
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel;

public final class DeliveryOptionClickAction implements kotlin.jvm.functions.Function0 {

    public final int variant;
    public final DeliveryOptionsViewModel viewModel;
    public final DelPayOption option;

    /**
     * The variant comes last here, after the view model and the option, and is only read when
     * invoke runs.
     */
    public DeliveryOptionClickAction(DeliveryOptionsViewModel deliveryOptionsViewModel, DelPayOption delPayOption, int i) {
        this.variant = i;
        this.viewModel = deliveryOptionsViewModel;
        this.option = delPayOption;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        DeliveryOptionsViewModel deliveryOptionsViewModel = this.viewModel;
        DelPayOption delPayOption = this.option;
        // Two distinct variant values map to the same intent, so either can be used for a plain
        // option click.
        switch (i) {
            case 0:
                deliveryOptionsViewModel.dispatch(new DeliveryOptionsIntent.OnOptionClicked(delPayOption));
                break;
            case 1:
                deliveryOptionsViewModel.dispatch(new DeliveryOptionsIntent.OnOptionClicked(delPayOption));
                break;
            default:
                deliveryOptionsViewModel.dispatch(new DeliveryOptionsIntent.OnOptionInfoClicked(delPayOption));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
