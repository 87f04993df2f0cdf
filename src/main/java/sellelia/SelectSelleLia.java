/*
 * Exposes a BlockOperatorFlow as a Flow. Collecting it collects the source with an
 * AddressClickCollector built from the downstream collector, the view model and a mode taken from
 * index. Index 0 gives mode 0, and any other index gives mode 1.
 */
package sellelia;

import app.flow3.BlockOperatorFlow;
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SelectSelleLia implements Flow {
    public final int index;
    public final BlockOperatorFlow flow;
    public final SelectDeliveryAddressViewModel viewModel;

    public SelectSelleLia(BlockOperatorFlow source, SelectDeliveryAddressViewModel selectDeliveryAddressViewModel, int i) {
        this.index = i;
        this.flow = source;
        this.viewModel = selectDeliveryAddressViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                Object coroutineDispatcher = this.flow.collect(new AddressClickCollector(flowCollector, this.viewModel, 0), continuation);
                // If the source collection suspends, the COROUTINE_SUSPENDED marker is returned so
                // the caller suspends as well. Otherwise collection has finished and Unit is
                // returned.
                return coroutineDispatcher != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : coroutineDispatcher;
            default:
                // Any index other than 0 lands here, so 1 or 7 both build the collector in mode 1.
                Object coroutineDispatcher2 = this.flow.collect(new AddressClickCollector(flowCollector, this.viewModel, 1), continuation);
                return coroutineDispatcher2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : coroutineDispatcher2;
        }
    }
}
