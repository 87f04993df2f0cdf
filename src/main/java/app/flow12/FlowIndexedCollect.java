/*
 * Wraps a FlowHolder as a Flow. Each collect call wraps the downstream collector and the shared
 * StateStore in a new StateUpdateCollector and collects the upstream into it, so every upstream
 * value passes through that collector first.
 */
package app.flow12;

import kotlin.coroutines.Continuation;
import app.coroutines.flow.FlowHolder;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

// Collects the upstream through a StateUpdateCollector whose variant is chosen by index.
public final class FlowIndexedCollect implements Flow {

    public final int index;
    public final FlowHolder upstream;
    public final StateStore transform;

    public FlowIndexedCollect(FlowHolder upstream, StateStore transform, int index) {
        this.index = index;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        // Index 0 selects variant 0, and every other index selects variant 1; for example, index 5
        // falls to default and gets variant 1.
        switch (index) {
            case 0 -> {
                Object collect = upstream.collect(new StateUpdateCollector(flowCollector, transform, 0), continuation);
                // A suspended upstream returns COROUTINE_SUSPENDED, which is passed up so the
                // caller suspends too; any other result means collection finished, reported as
                // Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            default -> {
                Object collect2 = upstream.collect(new StateUpdateCollector(flowCollector, transform, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            }
        }
    }
}
