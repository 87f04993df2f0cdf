/*
 * Turns a shared source flow into a plain Flow. Each collect call wraps the downstream collector
 * in a new CartIntentFilter or CartSummaryIntentCollector, then collects the source through that
 * wrapper. The int index, fixed at construction, picks both the wrapper type and the code passed
 * to its constructor, so every collection of one instance uses the same variant. The downstream
 * collector is handed only to the wrapper, never to the source directly. A suspension marker from
 * the source's collect is passed back up unchanged.
 */
package app.flow.continuation2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the wrapped source flow through a collector variant chosen by {@link #index}.
 */
public final class PartitionedFlow implements Flow {
    /**
     * Selects the branch in collect. Values 0 to 28 have explicit cases, and every other value,
     * negatives included, falls to the default branch.
     */
    public final int index;
    /**
     * The upstream that each collect call subscribes to. All collections of this flow share this
     * one instance, each through its own wrapper.
     */
    public final kotlinx.coroutines.flow.SharedFlow source;

    /**
     * Arguments are stored without checks. A null source fails only when collect calls it, and an
     * out-of-range index is accepted and later handled by the default branch.
     */
    public PartitionedFlow(kotlinx.coroutines.flow.SharedFlow source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * Builds a new wrapper on every call, so each collection gets its own wrapper instance. It
     * then calls source.collect with the caller's continuation, so a suspension inside the source
     * suspends this call too.
     */
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // For CartIntentFilter the code is mostly index plus four, e.g. index 3 gives 7 and index
        // 21 gives 25. The exceptions are index 7, which gives 0, index 18, which gives 11, and
        // the default, which gives 22, so codes 1 to 3 are never produced.
        switch (index) {
            case 0: {
                CartIntentFilter filter = new CartIntentFilter(collector, 4);
                Object result = source.collect(filter, continuation);
                // COROUTINE_SUSPENDED is returned as is so the caller suspends as well. Any other
                // result means the source's collect finished without suspending, and it is
                // replaced by Unit, the completion value of collect.
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 1: {
                CartIntentFilter filter = new CartIntentFilter(collector, 5);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 2: {
                CartIntentFilter filter = new CartIntentFilter(collector, 6);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 3: {
                CartIntentFilter filter = new CartIntentFilter(collector, 7);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 4: {
                CartIntentFilter filter = new CartIntentFilter(collector, 8);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 5: {
                CartIntentFilter filter = new CartIntentFilter(collector, 9);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 6: {
                CartIntentFilter filter = new CartIntentFilter(collector, 10);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 7: {
                // Index 7 breaks the plus-four pattern and passes code 0 instead of 11.
                CartIntentFilter filter = new CartIntentFilter(collector, 0);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 8: {
                CartIntentFilter filter = new CartIntentFilter(collector, 12);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 9: {
                CartIntentFilter filter = new CartIntentFilter(collector, 13);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 10: {
                CartIntentFilter filter = new CartIntentFilter(collector, 14);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 11: {
                CartIntentFilter filter = new CartIntentFilter(collector, 15);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 12: {
                CartIntentFilter filter = new CartIntentFilter(collector, 16);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 13: {
                CartIntentFilter filter = new CartIntentFilter(collector, 17);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 14: {
                CartIntentFilter filter = new CartIntentFilter(collector, 18);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 15: {
                CartIntentFilter filter = new CartIntentFilter(collector, 19);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 16: {
                CartIntentFilter filter = new CartIntentFilter(collector, 20);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 17: {
                CartIntentFilter filter = new CartIntentFilter(collector, 21);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 18: {
                // Index 18 passes code 11, the value index 7 would have had under the plus-four
                // pattern, instead of 22.
                CartIntentFilter filter = new CartIntentFilter(collector, 11);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 19: {
                CartIntentFilter filter = new CartIntentFilter(collector, 23);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 20: {
                CartIntentFilter filter = new CartIntentFilter(collector, 24);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 21: {
                CartIntentFilter filter = new CartIntentFilter(collector, 25);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 22: {
                CartIntentFilter filter = new CartIntentFilter(collector, 26);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 23: {
                CartIntentFilter filter = new CartIntentFilter(collector, 27);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 24: {
                CartIntentFilter filter = new CartIntentFilter(collector, 28);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 25: {
                CartIntentFilter filter = new CartIntentFilter(collector, 29);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 26: {
                // Indexes 26 to 28 switch the wrapper type to CartSummaryIntentCollector and pass
                // index minus 26, so index 27 gives 1 and index 28 gives 2.
                CartSummaryIntentCollector intentCollector = new CartSummaryIntentCollector(collector, 0);
                Object result = source.collect(intentCollector, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 27: {
                CartSummaryIntentCollector intentCollector = new CartSummaryIntentCollector(collector, 1);
                Object result = source.collect(intentCollector, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            case 28: {
                CartSummaryIntentCollector intentCollector = new CartSummaryIntentCollector(collector, 2);
                Object result = source.collect(intentCollector, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }

            default: {
                // Reached for index 29 and above and for any negative index. All of them share
                // code 22, the value index 18 would have had under the plus-four pattern.
                CartIntentFilter filter = new CartIntentFilter(collector, 22);
                Object result = source.collect(filter, continuation);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
            }
        }
    }
}
