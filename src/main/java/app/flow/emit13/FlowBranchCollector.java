/*
 * Adapts a shared source flow into a Flow whose collect wraps the downstream collector in one of
 * two adapter types and then collects the source through that adapter. The caseIndex chosen at
 * construction picks both the adapter type and the integer code handed to it: indices 0 to 13 use
 * IntentStateMapper, while 14 and up, and any negative index, use IntentEffectCollector. Each
 * collect call builds a new adapter, so collections share nothing but the source. The caller sees
 * either Unit or the suspension marker passed up unchanged.
 */
package app.flow.emit13;

import kotlinx.coroutines.flow.SharedFlow;

import app.effects.IntentEffectCollector;

import app.flow.emit11.IntentStateMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Each case collects the source flow through a differently configured collector.
public final class FlowBranchCollector implements Flow {
    /**
     * Fixed per instance; values outside 0 to 28, including negatives, fall to the default branch.
     */
    public final int caseIndex;
    /**
     * Collected once per collect call; the downstream collector reaches it only through the
     * adapter.
     */
    public final SharedFlow source;

    /**
     * Arguments are stored without checks, so a null source fails only when collect runs.
     */
    public FlowBranchCollector(SharedFlow source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    /**
     * The source result is compared to COROUTINE_SUSPENDED: that marker is returned as is, and any
     * other value is replaced by Unit.INSTANCE.
     */
    @Override
    public final Object collect(final FlowCollector collector, final Continuation continuation) {
        // Mapper codes run 14 to 20, then 24 to 29 with 21 to 23 skipped; effect codes run 0, 1, 7
        // to 12 and 19 to 26.
        switch (caseIndex) {
            case 0: {
                // Case 0 gives the adapter code 14, so index k from 0 to 6 gives code k plus 14.
                Object collected = source.collect(new IntentStateMapper(collector, 14), continuation);
                // A non-suspended return is discarded and replaced with Unit; the same two-step
                // pattern repeats in each branch.
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 1: {
                Object collected = source.collect(new IntentStateMapper(collector, 15), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 2: {
                Object collected = source.collect(new IntentStateMapper(collector, 16), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 3: {
                Object collected = source.collect(new IntentStateMapper(collector, 17), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 4: {
                Object collected = source.collect(new IntentStateMapper(collector, 18), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 5: {
                Object collected = source.collect(new IntentStateMapper(collector, 19), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 6: {
                // Index 6 gives 20, the last code of the first consecutive run.
                Object collected = source.collect(new IntentStateMapper(collector, 20), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 7: {
                // From index 7 the offset rises to 17: index 7 gives 24, index 11 gives 28.
                Object collected = source.collect(new IntentStateMapper(collector, 24), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 8: {
                Object collected = source.collect(new IntentStateMapper(collector, 25), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 9: {
                Object collected = source.collect(new IntentStateMapper(collector, 26), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 10: {
                Object collected = source.collect(new IntentStateMapper(collector, 27), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 11: {
                Object collected = source.collect(new IntentStateMapper(collector, 28), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 12: {
                // caseIndex 11 and 12 both map to code 28 (the OnDismiss filter), and 13 maps to
                // 29.
                Object collected = source.collect(new IntentStateMapper(collector, 28), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 13: {
                // Code 29 is the highest mapper code and is reached only by index 13.
                Object collected = source.collect(new IntentStateMapper(collector, 29), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            // From here on, branches wrap the collector in IntentEffectCollector instead, starting
            // again at code 0.
            case 14: {
                Object collected = source.collect(new IntentEffectCollector(collector, 0), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 15: {
                // For IntentEffectCollector, codes 2 to 6 and 13 to 18 are not produced by any
                // index.
                Object collected = source.collect(new IntentEffectCollector(collector, 1), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 16: {
                // Index 16 jumps to code 7; indexes 16 to 21 give codes 7 to 12, the index minus
                // 9.
                Object collected = source.collect(new IntentEffectCollector(collector, 7), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 17: {
                Object collected = source.collect(new IntentEffectCollector(collector, 8), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 18: {
                Object collected = source.collect(new IntentEffectCollector(collector, 9), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 19: {
                Object collected = source.collect(new IntentEffectCollector(collector, 10), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 20: {
                Object collected = source.collect(new IntentEffectCollector(collector, 11), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 21: {
                Object collected = source.collect(new IntentEffectCollector(collector, 12), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 22: {
                // Index 22 jumps to code 19; indexes 22 to 28 give codes 19 to 25, the index minus
                // 3.
                Object collected = source.collect(new IntentEffectCollector(collector, 19), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 23: {
                Object collected = source.collect(new IntentEffectCollector(collector, 20), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 24: {
                Object collected = source.collect(new IntentEffectCollector(collector, 21), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 25: {
                Object collected = source.collect(new IntentEffectCollector(collector, 22), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 26: {
                Object collected = source.collect(new IntentEffectCollector(collector, 23), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 27: {
                Object collected = source.collect(new IntentEffectCollector(collector, 24), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            case 28: {
                Object collected = source.collect(new IntentEffectCollector(collector, 25), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
            // Index 29 and every unlisted value, such as 30 or -1, land here with code 26.
            default: {
                // The return follows the same rule as the other branches: suspension passes
                // through, anything else becomes Unit.
                Object collected = source.collect(new IntentEffectCollector(collector, 26), continuation);
                return collected != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collected;
            }
        }
    }
}
