/*
 * Click handler that, when invoked, sends the continue-clicked intent to the
 * confirm-delivery-address view model and returns Unit. It holds no state other than that view
 * model, so every invocation dispatches another intent.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent;
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmAddressContinueClick implements Function0 {
    public final ConfirmDeliveryAddressViewModel viewModel;

    public ConfirmAddressContinueClick(ConfirmDeliveryAddressViewModel confirmDeliveryAddressViewModel) {
        this.viewModel = confirmDeliveryAddressViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.dispatch(ConfirmDeliveryAddressIntent.OnContinueClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
