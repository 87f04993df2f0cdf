/*
 * Click handler that, when invoked, sends the reload-clicked intent to the select-delivery-address
 * view model and returns Unit. It keeps only that view model, so every invocation dispatches
 * again.
 */
package app.delivery.ui;

import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent;
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectAddressReloadClick implements Function0 {
    public final SelectDeliveryAddressViewModel viewModel;

    public SelectAddressReloadClick(SelectDeliveryAddressViewModel selectDeliveryAddressViewModel) {
        this.viewModel = selectDeliveryAddressViewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.dispatch(SelectDeliveryAddressIntent.OnReloadClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
