/*
 * Wraps an upstream flow so that each collection feeds its items through a new
 * ComplaintDetailEffectCollector, built from the downstream collector, the shared
 * ComplaintDetailViewModel and a mode of 0, 1 or 2 taken from index. The upstream does the
 * emitting; this class only picks the wrapper and returns the upstream's suspension marker or
 * Unit.
 */
package app.complaint.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel;

public final class DetailMappingFlow implements Flow {

    public final Flow upstream;
    /**
     * One view model instance is handed to every wrapper this flow builds, in every collection.
     */
    public final ComplaintDetailViewModel detailHandler;
    public final int index;

    public DetailMappingFlow( Flow upstream, ComplaintDetailViewModel handler, int times) {
        this.index = times;
        this.upstream = upstream;
        this.detailHandler = handler;
    }

    // index is handed on to the collector that wraps the downstream collector
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {

        // Only 0 and 1 pass through as is; any other index, such as 5 or -1, takes the default and
        // builds the wrapper with 2.
        switch (index) {
            case 0: {
                ComplaintDetailEffectCollector contactintenthandler = new ComplaintDetailEffectCollector(collector, detailHandler, 0);
                Object result = upstream.collect(contactintenthandler, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                ComplaintDetailEffectCollector contactmethodeffecthandler = new ComplaintDetailEffectCollector(collector, detailHandler, 1);
                Object result = upstream.collect(contactmethodeffecthandler, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                ComplaintDetailEffectCollector contactmethodintenthandler = new ComplaintDetailEffectCollector(collector, detailHandler, 2);
                Object result = upstream.collect(contactmethodintenthandler, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
