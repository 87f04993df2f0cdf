/*
 * A no-argument callback that sends the singleton continue-clicked intent to the captured
 * delivery-variants view model on every call and returns Unit.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsIntent;
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeliveryVariantsContinueAction implements Function0 {
    public final DeliveryVariantsViewModel $viewModel;

    public DeliveryVariantsContinueAction(DeliveryVariantsViewModel deliveryVariantsViewModel) {
        this.$viewModel = deliveryVariantsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call dispatches once; repeated calls send the same intent again with no guard at
        // this level.
        this.$viewModel.dispatch(DeliveryVariantsIntent.OnContinueClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
