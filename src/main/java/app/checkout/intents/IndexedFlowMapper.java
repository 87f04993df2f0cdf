/*
 * Flow that re-emits a source flow through a DeliveryPaymentFlowCollector built around the
 * downstream collector, the view model and the config, with a mode chosen from index. Each collect
 * call builds a fresh wrapper and runs the source into it, so no collector state is shared between
 * collections. Whether the source finishes or suspends decides the returned value.
 */
package app.checkout.intents;

import app.catalog.placeholder.CatalogPlaceholder;
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowMapper implements Flow {
    /**
     * Maps to the wrapper mode: 0 gives 0, 1 gives 1, and any other value, such as 7 or -1, gives
     * 2.
     */
    public final int index;
    public final Flow source;
    public final CatalogPlaceholder config;
    public final DeliveryPaymentViewModel model;

    public IndexedFlowMapper(Flow source, DeliveryPaymentViewModel model, CatalogPlaceholder config, int index) {
        this.index = index;
        this.source = source;
        this.model = model;
        this.config = config;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The index selects the mode handed to the wrapping collector.
        switch (index) {
            case 0: {
                CatalogPlaceholder config = this.config;
                DeliveryPaymentViewModel model = this.model;
                DeliveryPaymentFlowCollector flowCollector = new DeliveryPaymentFlowCollector(collector, model, config, 0);
                Object r = source.collect(flowCollector, continuation);
                // A source that finishes without suspending yields Unit; the suspension marker is
                // passed up unchanged so the caller's continuation resumes later.
                return r != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            case 1: {
                CatalogPlaceholder config = this.config;
                DeliveryPaymentViewModel model = this.model;
                DeliveryPaymentFlowCollector flowCollector = new DeliveryPaymentFlowCollector(collector, model, config, 1);
                Object r = source.collect(flowCollector, continuation);
                return r != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
            // Every index other than 0 and 1 lands here, so a mode above 2 is never produced.
            default: {
                CatalogPlaceholder config = this.config;
                DeliveryPaymentViewModel model = this.model;
                DeliveryPaymentFlowCollector flowCollector = new DeliveryPaymentFlowCollector(collector, model, config, 2);
                Object r = source.collect(flowCollector, continuation);
                return r != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : r;
            }
        }
    }
}
