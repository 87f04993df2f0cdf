/*
 * A no-argument callback that, on each call, sends the singleton try-to-fix intent to the view
 * model it was built with and returns Unit, so it fits anywhere a Kotlin () -> Unit is expected.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressIntent;
import cz.pridador.base.lib.address.delivery.viewmodel.confirmdeliveryaddress.ConfirmDeliveryAddressViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ConfirmDeliveryAddressFixAction implements Function0 {
    /**
     * Set once at construction; every call dispatches to this same view model.
     */
    public final ConfirmDeliveryAddressViewModel $viewModel;

    public ConfirmDeliveryAddressFixAction(ConfirmDeliveryAddressViewModel confirmDeliveryAddressViewModel) {
        this.$viewModel = confirmDeliveryAddressViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$viewModel.dispatch(ConfirmDeliveryAddressIntent.OnTryToFixClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
