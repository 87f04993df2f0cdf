/*
 * Adapts an upstream Flow so that each value it emits goes to an OrderEffectCollector bound to the
 * downstream collector and an OrderViewModel. The kind set at construction only chooses the number
 * handed to that collector. collect builds a new wrapper on each call, collects upstream into it,
 * and reports Unit on completion or forwards the suspension marker.
 */
package order.flow;

import kotlin.coroutines.Continuation;
import cz.pridador.base.lib.order.viewmodel.order.OrderViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class OrderViewModelFlowAdapter implements Flow {
    public final Flow upstream;
    public final OrderViewModel orderViewModel;
    public final int kind;

    public OrderViewModelFlowAdapter(Flow upstream, OrderViewModel orderViewModel, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.orderViewModel = orderViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // kind 0 passes 0, kind 1 passes 1, and every other kind, e.g. 2 or -1, passes 4.
        switch (kind) {
            case 0:
                OrderEffectCollector effectCollector = new OrderEffectCollector(collector, orderViewModel, 0);
                Object collect = upstream.collect(effectCollector, continuation);
                // A result other than COROUTINE_SUSPENDED is replaced by Unit. The marker itself
                // is returned so the caller's coroutine suspends and later resumes through
                // continuation.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect;
            case 1:
                OrderEffectCollector effectCollector2 = new OrderEffectCollector(collector, orderViewModel, 1);
                Object collect2 = upstream.collect(effectCollector2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect2;
            default:
                OrderEffectCollector effectCollector3 = new OrderEffectCollector(collector, orderViewModel, 4);
                Object collect3 = upstream.collect(effectCollector3, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
