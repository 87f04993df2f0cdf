/*
 * Turns a click or dismiss callback into a single intent sent to the delivery addresses view
 * model. The id fixed at construction decides which intent is sent.
 */
package app.obroren;

import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.DeliveryAddressesViewModel;
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.GalsaLixAddressesIntent;

public final class DeliveryAddressIntentAction implements kotlin.jvm.functions.Function0 {

    /** 0 = OnSheetClosed, otherwise OnAddZipClicked */
    public final int id;

    public final DeliveryAddressesViewModel viewModel;

    public DeliveryAddressIntentAction(DeliveryAddressesViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    /**
     * Sends exactly one intent per call and keeps no state, so repeated invocations send the same
     * intent again.
     */
    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                viewModel.onIntent(GalsaLixAddressesIntent.OnSheetClosed.INSTANCE);
                break;
            default:
                viewModel.onIntent(GalsaLixAddressesIntent.OnAddZipClicked.INSTANCE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
