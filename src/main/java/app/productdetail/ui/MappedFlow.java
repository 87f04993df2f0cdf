/*
 * Wraps an upstream BlockOperatorFlow as a Flow. Its collect method wraps the caller's collector
 * in one of three collector types, chosen by caseIndex and paired with a fixed integer, and then
 * collects the upstream into that wrapper. Values therefore pass from the upstream, through the
 * wrapper, to the caller's collector. The upstream's result is reduced to either
 * COROUTINE_SUSPENDED, when the upstream suspended, or Unit when it finished without suspending.
 */
package app.productdetail.ui;

import app.flow.switching.SwitchingFlowCollector;
import app.flow18.IntentEffectCollector;
import app.intent.flow.IntentFilterCollector;

public final class MappedFlow implements kotlinx.coroutines.flow.Flow {

    /**
     * Source flow; each collect call starts a fresh collection of it with a new wrapper collector
     * built for that call.
     */
    public final app.flow3.BlockOperatorFlow upstream;

    /**
     * Selects the wrapper in collect: 0, 1 and 2 use SwitchingFlowCollector, 3 uses
     * IntentFilterCollector, and every other value, including negatives, falls to
     * IntentEffectCollector.
     */
    public final int caseIndex;

    public MappedFlow(app.flow3.BlockOperatorFlow flow, int caseIndex) {
        this.caseIndex = caseIndex;
        this.upstream = flow;
    }

    /**
     * Collects the upstream flow through a collector chosen by {@link #caseIndex}.
     */
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                SwitchingFlowCollector c = new SwitchingFlowCollector(flowCollector, 2);
                // Any upstream result other than the suspension marker is replaced by Unit, so
                // callers only ever see Unit or COROUTINE_SUSPENDED; every branch repeats this
                // mapping.
                return upstream.collect(c, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.Unit.INSTANCE
                        : kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 1: {
                SwitchingFlowCollector c = new SwitchingFlowCollector(flowCollector, 4);
                return upstream.collect(c, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.Unit.INSTANCE
                        : kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 2: {
                SwitchingFlowCollector c = new SwitchingFlowCollector(flowCollector, 5);
                return upstream.collect(c, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.Unit.INSTANCE
                        : kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            case 3: {
                IntentFilterCollector c = new IntentFilterCollector(flowCollector, 12);
                return upstream.collect(c, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.Unit.INSTANCE
                        : kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            // Reached for any caseIndex outside 0 to 3.
            default: {
                IntentEffectCollector c = new IntentEffectCollector(flowCollector, 27);
                return upstream.collect(c, continuation) != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                        ? kotlin.Unit.INSTANCE
                        : kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
