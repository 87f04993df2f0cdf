/*
 * Collects the upstream KindedStateFlow by wrapping the downstream collector. Selector 0 uses a
 * ForwardingCollector built with 29, and any other selector uses a FetchOptionsModelFlow built
 * with 11. Either way, the upstream's results pass into the wrapper, which decides what reaches
 * the caller's collector.
 */
package app.navigation16;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.ForwardingCollector;
import app.options.FetchOptionsModelFlow;
import app.resourcestate.KindedStateFlow;

/**
 * Collects the upstream flow through a collector chosen by switching_field.
 */
public final class CollectingFlow implements Flow {
    public final int switching_field;
    public final KindedStateFlow upstream;

    public CollectingFlow(KindedStateFlow kindedStateFlow, int i) {
        this.switching_field = i;
        this.upstream = kindedStateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.switching_field) {
            case 0:
                Object objCollect = this.upstream.collect(new ForwardingCollector(collector, 29), continuation);
                // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends too.
                // Any other completion value is replaced by Unit.
                return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
            default:
                Object objCollect2 = this.upstream.collect(new FetchOptionsModelFlow(collector, 11), continuation);
                return objCollect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : Unit.INSTANCE;
        }
    }
}
