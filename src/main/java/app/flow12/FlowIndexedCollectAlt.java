/*
 * Adapts any Flow so that collecting it routes every upstream value through a new
 * StateUpdateCollector. That collector is built from the downstream collector, the shared
 * StateStore and a variant number derived from index. Each collect call creates its own collector,
 * so repeated or concurrent collections do not share one. The result is either
 * COROUTINE_SUSPENDED, passed through so the caller suspends, or Unit once the upstream collection
 * has completed.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

// Collects the upstream through a StateUpdateCollector whose variant is chosen by index.
public final class FlowIndexedCollectAlt implements Flow {

    public final int index;
    public final Flow upstream;
    public final StateStore transform;

    public FlowIndexedCollectAlt(Flow flow, StateStore to, int index) {
        this.index = index;
        this.upstream = flow;
        this.transform = to;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        // Indexes 0 through 6 map to variant index plus 2, so 0 gives 2 and 3 gives 5. Every other
        // index, including 7, negatives and larger values such as 12, falls to default and gets
        // variant 9.
        switch (index) {
            case 0 -> {
                Object collect = upstream.collect(new StateUpdateCollector(flowCollector, transform, 2), continuation);
                // Forwarding the suspension marker unchanged is what lets the caller suspend and
                // later resume; any completed result is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1 -> {
                Object collect2 = upstream.collect(new StateUpdateCollector(flowCollector, transform, 3), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
            case 2 -> {
                Object collect3 = upstream.collect(new StateUpdateCollector(flowCollector, transform, 4), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            }
            case 3 -> {
                Object collect4 = upstream.collect(new StateUpdateCollector(flowCollector, transform, 5), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            }
            case 4 -> {
                Object collect5 = upstream.collect(new StateUpdateCollector(flowCollector, transform, 6), continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            }
            case 5 -> {
                Object collect6 = upstream.collect(new StateUpdateCollector(flowCollector, transform, 7), continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            }
            case 6 -> {
                Object collect7 = upstream.collect(new StateUpdateCollector(flowCollector, transform, 8), continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            }
            // Catches index 7 and any out-of-range index, so variant 9 is the fallback rather than
            // an error.
            default -> {
                Object collect8 = upstream.collect(new StateUpdateCollector(flowCollector, transform, 9), continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            }
        }
    }
}
