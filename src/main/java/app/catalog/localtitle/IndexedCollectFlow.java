/*
 * Collects a shared source through a collector chosen by a fixed index, so one class serves many
 * pipelines that differ only in how each source value is handled. Each collect call builds a fresh
 * collector, passes the caller's continuation straight to source.collect, and reports either
 * suspension or completion. Most indices wrap the downstream collector in a
 * LocalTitleEffectCollector with a numeric tag. Indices 23 to 27, and any value outside 0 to 28,
 * wrap it in an EffectMapper. Indices 1, 9, 19 and 28 collect into an IndexedStateFlow built from
 * a number alone.
 */
package app.catalog.localtitle;

import app.flow5.IndexedStateFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedCollectFlow implements Flow {
    /**
     * Selects the branch in collect. Values 0 to 28 have their own case, and every other value,
     * negatives included, falls to default.
     */
    public final int index;
    public final kotlinx.coroutines.flow.SharedFlow source;

    public IndexedCollectFlow(kotlinx.coroutines.flow.SharedFlow source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        int index = this.index;
        // Returned when source.collect finishes without suspending, so callers get Unit rather
        // than the source's own return value.
        Unit unit = Unit.INSTANCE;
        // the index picks which collector wraps the downstream one
        switch (index) {
            // The tag equals the index only for 0 and 2 to 8. Later the two drift apart, so read
            // each case rather than assuming they match.
            case 0:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 0), continuation);
                // A COROUTINE_SUSPENDED result must be returned unchanged so the caller suspends
                // too; any other value is replaced by Unit.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // Here the collector is built from the number 3 alone, and flowCollector is not handed
            // to it. Cases 9, 19 and 28 follow the same pattern with 4, 5 and 8.
            case 1:
                obj = this.source.collect(new IndexedStateFlow(3), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 2:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 2), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 3:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 3), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 4:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 4), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 5:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 5), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 6:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 6), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 7:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 7), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 8:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 8), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 9:
                obj = this.source.collect(new IndexedStateFlow(4), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // From here the tag runs one below the index: index 10 gives tag 9, and index 11 gives
            // tag 10.
            case 10:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 9), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 11:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 10), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // Index 12 maps back to tag 1, the only tag in 0 to 10 that no earlier case used.
            case 12:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 1), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 13:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 12), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 14:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 13), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 15:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 14), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 16:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 15), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // Index 17 takes tag 11, the gap left above. Across all cases, each
            // LocalTitleEffectCollector tag from 0 to 19 appears exactly once.
            case 17:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 11), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // Indices 18, 20, 21 and 22 give tags 16 to 19, skipping index 19, which goes to
            // IndexedStateFlow.
            case 18:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 16), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 19:
                obj = this.source.collect(new IndexedStateFlow(5), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 20:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 17), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 21:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 18), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 22:
                obj = this.source.collect(new LocalTitleEffectCollector(flowCollector, 19), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // Indices 23 to 26 give EffectMapper tags 16 to 19. These numbers repeat
            // LocalTitleEffectCollector tags but are passed to a different class.
            case 23:
                obj = this.source.collect(new EffectMapper(flowCollector, 16), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 24:
                obj = this.source.collect(new EffectMapper(flowCollector, 17), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 25:
                obj = this.source.collect(new EffectMapper(flowCollector, 18), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 26:
                obj = this.source.collect(new EffectMapper(flowCollector, 19), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // Index 27 jumps to tag 22, and tags 20 and 21 appear in no case.
            case 27:
                obj = this.source.collect(new EffectMapper(flowCollector, 22), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            case 28:
                obj = this.source.collect(new IndexedStateFlow(8), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
            // Catches index 29 and above as well as negative values, all mapped to an EffectMapper
            // with tag 23.
            default:
                obj = this.source.collect(new EffectMapper(flowCollector, 23), continuation);
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : unit;
        }
    }
}
