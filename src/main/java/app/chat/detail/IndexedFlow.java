/*
 * Exposes one shared upstream flow as a Flow whose collect inserts an intermediate collector
 * between the upstream and the downstream collector. A fixed index, set at construction, chooses
 * both the collector class and the integer code passed to it. Each call to collect builds a fresh
 * wrapper around the collector it is given, so separate collections never share a wrapper. The
 * call then reports either the suspension marker, which lets the caller suspend and be resumed
 * through the passed continuation, or Unit once the upstream collection has returned.
 */
package app.chat.detail;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Indexes 0 to 9 choose ChatIntentCollector and every other value chooses IntentFlowCollector.
     * The code sent with it follows the table in collect.
     */
    public final int index;
    /**
     * Source that every collect call collects again from the start of a new subscription, with its
     * own wrapper.
     */
    public final SharedFlow upstream;

    /**
     * The flow comes first and the index second, the reverse of the field order.
     */
    public IndexedFlow(SharedFlow flowCollector, int i) {
        this.index = i;
        this.upstream = flowCollector;
    }

    // The index selects which collector wraps the downstream one before collecting upstream.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        int i = this.index;
        SharedFlow flowCollector2 = this.upstream;
        switch (i) {
            // Indexes 0 and 1 use ChatIntentCollector codes 13 and 14, that is index plus 13.
            case 0:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 13), continuation);
                // COROUTINE_SUSPENDED has to pass through unchanged so the caller suspends too;
                // any other return means the upstream collection ended, and it is reported as
                // Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 1:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 14), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            // Index 2 breaks the run and uses code 7, not 15; the run goes on at 15 with index 3.
            case 2:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 7), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            // Indexes 3 to 9 use ChatIntentCollector codes 15 to 21, that is index plus 12; for
            // example, index 6 gives 18.
            case 3:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 15), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 4:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 16), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 5:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 17), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 6:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 18), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 7:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 19), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 8:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 20), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 9:
                collect = flowCollector2.collect(new ChatIntentCollector(flowCollector, 21), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            // From index 10 the wrapper becomes IntentFlowCollector. Indexes 10 to 19 use the
            // index plus one as the code, so 10 gives 11 and 19 gives 20.
            case 10:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 11), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 11:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 12), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 12:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 13), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 13:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 14), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 14:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 15), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 15:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 16), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 16:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 17), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 17:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 18), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 18:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 19), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 19:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 20), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            // Index 20 takes code 10, the value the run above skipped. Across indexes 10 to 28 and
            // the default, codes 10 to 29 each appear exactly once.
            case 20:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 10), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            // Indexes 21 to 28 pass their own value as the code; for example, index 24 gives 24.
            case 21:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 21), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 22:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 22), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 23:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 23), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 24:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 24), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 25:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 25), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 26:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 26), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 27:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 27), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            case 28:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 28), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
            // Every other index, including negative ones and any value above 28, uses
            // IntentFlowCollector code 29.
            default:
                collect = flowCollector2.collect(new IntentFlowCollector(flowCollector, 29), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                break;
        }
        // Final check with the same rule as each case: the caller only ever gets the suspension
        // marker or Unit, never the upstream's own return value.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
