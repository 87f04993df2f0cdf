/*
 * Adapts a SharedFlow into a Flow whose collect method subscribes the downstream collector through
 * one of two wrapper types, chosen by a fixed index. Indexes 0 to 9 use an IntentFilterCollector
 * and every other index uses an IntentEffectMapper, each built with an integer second argument
 * that the switch derives from the index. Each collect call builds a new wrapper and starts a new
 * subscription on the shared source, so several collectors of one IndexedFlow share the source but
 * not the wrapper. The caller's continuation is handed straight to the source, and its suspension
 * marker is passed back up unchanged.
 */
package obroren;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import app.intent.flow.IntentFilterCollector;

import app.viewmodel.effects.IntentEffectMapper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class IndexedFlow implements Flow {
    /**
     * Selects the switch branch in collect; values outside 0 to 28 fall to the default branch
     * rather than failing.
     */
    public final int index;
    /**
     * Hot source shared by all collections of this flow; here it is only subscribed to, never
     * emitted into.
     */
    public final SharedFlow source;

    /**
     * No validation happens here, so a negative or large index is accepted and only shows its
     * effect at collect time as the default branch.
     */
    public IndexedFlow(SharedFlow source, int index) {
        this.index = index;
        this.source = source;
    }

    // each index wraps the downstream collector in a different collector variant
    @Override
    public final Object collect(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        // Every branch follows the same three steps: wrap the collector, subscribe the wrapper
        // with the same completion, then map a non-suspended outcome to Unit.
        switch (index) {
            case 0:
                {
                    // For indexes 0 and 1 the second argument is the index plus 15, giving 15 and
                    // 16.
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 15);
                    // The wrapper, not the original collector, is registered on the source, so
                    // every value the source emits reaches the wrapper first.
                    Object outcome = source.collect(wrapped, completion);
                    // If the source returns COROUTINE_SUSPENDED the marker is returned as is, so
                    // the caller's state machine parks; any other return value is replaced by
                    // Unit, so an outcome of Unit or of null both yield Unit.
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 1:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 16);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // From index 2 the argument jumps to 22 and then rises by one per index: index 2 gives
            // 22 and index 9 gives 29, so 17 to 21 are never passed to an IntentFilterCollector by
            // this flow.
            case 2:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 22);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 3:
                {
                    // Index 3 gives 23; the offset of 20 between index and argument holds up to
                    // index 9.
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 23);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 4:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 24);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 5:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 25);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 6:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 26);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 7:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 27);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 8:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 28);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // Index 9 is the last IntentFilterCollector branch, with argument 29.
            case 9:
                {
                    IntentFilterCollector wrapped = new IntentFilterCollector(collector, 29);
                    Object outcome = source.collect(wrapped, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // Index 10 is the first IntentEffectMapper branch and passes 0, not 10, as its second
            // argument.
            case 10:
                {
                    // The downstream collector is given to the mapper as its first argument, just
                    // as in the IntentFilterCollector branches.
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 0);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // For indexes 11 through 20 the second argument equals the index.
            case 11:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 11);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 12:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 12);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 13:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 13);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 14:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 14);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 15:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 15);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 16:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 16);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 17:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 17);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 18:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 18);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 19:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 19);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 20:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 20);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // Index 21 passes 10, so across indexes 10 to 28 and the default the mapper arguments
            // 0 and 10 through 28 each appear exactly once.
            case 21:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 10);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // From index 22 up to 28 the argument again equals the index.
            case 22:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 22);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 23:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 23);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 24:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 24);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 25:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 25);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 26:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 26);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            case 27:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 27);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // Index 28 is the highest index with its own branch.
            case 28:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 28);
                    Object outcome = source.collect(mapper, completion);
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
            // Any index outside 0 to 28, including negatives, lands here and passes 21, the one
            // mapper argument that index 21 does not use.
            default:
                {
                    IntentEffectMapper mapper = new IntentEffectMapper(collector, 21);
                    // A SharedFlow's collect does not complete normally, so in practice this call
                    // either suspends or ends by exception, such as cancellation of the collecting
                    // coroutine.
                    Object outcome = source.collect(mapper, completion);
                    // Same suspension handling as every other branch: only COROUTINE_SUSPENDED
                    // passes through unchanged.
                    return outcome != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome;
                }
        }
    }
}
