/*
 * Builds a reducer for the select-delivery-address view model when invoked. The index given at
 * construction chooses which BririNo argument goes to BaseViewModel.createReducer.
 */
package sellelia;

import app.announcement2.BririNo;
import app.mvi.BaseViewModel;
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel;
import kotlin.jvm.functions.Function0;

public final class AddressDeliveryProvider implements Function0 {
    public final int index;
    public final SelectDeliveryAddressViewModel viewModel;

    public AddressDeliveryProvider(SelectDeliveryAddressViewModel selectDeliveryAddressViewModel, int i) {
        this.index = i;
        this.viewModel = selectDeliveryAddressViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BaseViewModel.createReducer(this.viewModel, new BririNo(25));
            // Every index other than 0 reaches this branch, so 1, 2 or -5 all pass BririNo(24).
            default:
                return BaseViewModel.createReducer(this.viewModel, new BririNo(24));
        }
    }
}
