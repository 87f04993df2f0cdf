/*
 * A no-argument callback that sends the singleton zip-clicked intent to the captured delivery-time
 * view model on each call and returns Unit.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent;
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeliveryTimeZipAction implements Function0 {
    public final DeliveryTimeViewModel $viewModel;

    public DeliveryTimeZipAction(DeliveryTimeViewModel deliveryTimeViewModel) {
        this.$viewModel = deliveryTimeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The intent carries no data, so every call dispatches the identical object.
        this.$viewModel.dispatch(DeliveryTimeIntent.OnZipClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
