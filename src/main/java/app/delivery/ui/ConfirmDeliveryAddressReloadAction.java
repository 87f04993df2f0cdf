/*
 * A no-argument callback that sends the singleton reload intent to the captured confirm-address
 * view model on every call and returns Unit to meet the Function0 contract.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent;
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConfirmDeliveryAddressReloadAction implements Function0 {
    public final ConfirmDeliveryAddressViewModel $viewModel;

    public ConfirmDeliveryAddressReloadAction(ConfirmDeliveryAddressViewModel confirmDeliveryAddressViewModel) {
        this.$viewModel = confirmDeliveryAddressViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The intent is a shared singleton, so repeated clicks send the same object and allocate
        // nothing per click.
        this.$viewModel.dispatch(ConfirmDeliveryAddressIntent.OnReloadClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
