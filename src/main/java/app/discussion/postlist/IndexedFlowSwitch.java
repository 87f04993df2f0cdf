/*
 * A flow over a shared source whose collect behaviour is fixed by an integer index given at
 * construction. Collecting it subscribes to the source with the downstream collector wrapped in
 * one of four collector types: IntentRouteCollector, PostListIntentCollector,
 * IntentEffectCollector or ComplaintIntentMapper. The wrapper also gets a variant number that the
 * switch derives from the index. Every branch follows the same suspend protocol: the suspension
 * marker from the source is handed straight back, and any other return becomes Unit. Index 29 and
 * every value outside 0 to 28 reach the default branch.
 */
package app.discussion.postlist;

import kotlinx.coroutines.flow.SharedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.complaint.mapping.ComplaintIntentMapper;
import app.complaint.mapping.IntentEffectCollector;
import app.intent.route.IntentRouteCollector;

public final class IndexedFlowSwitch implements Flow {
    /**
     * Set once in the constructor and never changed, so every collect on one instance uses the
     * same wrapper.
     */
    public final int caseIndex;
    /**
     * Each collect call opens its own subscription on this shared flow; the instance keeps no
     * mutable state of its own.
     */
    public final SharedFlow source;

    public IndexedFlowSwitch(SharedFlow sourceFlow, int i) {
        this.caseIndex = i;
        this.source = sourceFlow;
    }

    // each case wraps the collector in a different mapping variant before collecting the source
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object obj;
        Unit unit;
        // No arithmetic rule maps an index to a wrapper: 5 gives PostListIntentCollector variant
        // 14 but 19 gives IntentEffectCollector variant 7, so a new index needs its own case.
        switch (caseIndex) {
            // Indices 0 to 2 use IntentRouteCollector with variant = index + 27, so 0 gives 27.
            case 0:
                // A new wrapper around the caller's collector is built on each collect call, and
                // the caller's continuation is passed through unchanged.
                obj = this.source.collect(new IntentRouteCollector(flowCollector, 27), continuation);
                // The marker must reach the caller unchanged so the coroutine can be resumed
                // later; replacing it with Unit would report completion while the collection is
                // still suspended.
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 1 + 27 = 28; the return is handled the same way as in case 0.
            case 1:
                obj = this.source.collect(new IntentRouteCollector(flowCollector, 28), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 2 + 27 = 29, the last IntentRouteCollector case.
            case 2:
                obj = this.source.collect(new IntentRouteCollector(flowCollector, 29), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // Indices 3 to 11 use PostListIntentCollector with variants 0, 1, 14, 15, 16, 26, 27,
            // 28 and 29 in order; the variant jumps twice inside this run.
            case 3:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 0), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 4 gives variant 1; this switch never chooses variants 2 to 13 of this type.
            case 4:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 1), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // From here to index 7 the variant is index + 9: 5 + 9 = 14.
            case 5:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 14), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 6 + 9 = 15.
            case 6:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 15), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 7 + 9 = 16, the last index with that offset.
            case 7:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 16), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // The variant jumps from 16 to 26; from here to index 11 it is index + 18, so 8 + 18 =
            // 26.
            case 8:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 26), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 9 + 18 = 27; IntentRouteCollector cases 0 to 2 reuse the numbers 27 to 29, so a
            // variant number alone does not identify the wrapper.
            case 9:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 27), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 10 + 18 = 28.
            case 10:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 28), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 11 + 18 = 29, which ends the run; index 18 is the only later PostListIntentCollector
            // case.
            case 11:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 29), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // Indices 12 to 17 use IntentEffectCollector with variant = index - 12, so 12 gives 0.
            case 12:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 0), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 13 - 12 = 1.
            case 13:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 1), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 14 - 12 = 2.
            case 14:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 2), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 15 - 12 = 3.
            case 15:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 3), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 16 - 12 = 4.
            case 16:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 4), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 17 - 12 = 5; index 18 then interrupts the IntentEffectCollector run.
            case 17:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 5), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // Returns to PostListIntentCollector with variant 25, the only number between 16 and
            // 26 that this switch passes to that type.
            case 18:
                obj = this.source.collect(new PostListIntentCollector(flowCollector, 25), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // Variants 7 and 6 are swapped against the index: 19 gives 7 and 20 gives 6, so
            // neither index - 12 nor index - 13 fits both cases.
            case 19:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 7), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 20 gives 6, one below the variant of case 19.
            case 20:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 6), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // From here through index 27 the variant is index - 13: 21 - 13 = 8.
            case 21:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 8), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 22 - 13 = 9.
            case 22:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 9), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 23 - 13 = 10.
            case 23:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 10), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 24 - 13 = 11.
            case 24:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 11), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 25 - 13 = 12.
            case 25:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 12), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 26 - 13 = 13.
            case 26:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 13), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // 27 - 13 = 14, the highest IntentEffectCollector variant this switch uses.
            case 27:
                obj = this.source.collect(new IntentEffectCollector(flowCollector, 14), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // Index 28 and the default branch are the only ones that use ComplaintIntentMapper,
            // with variants 9 and 10.
            case 28:
                obj = this.source.collect(new ComplaintIntentMapper(flowCollector, 9), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
            // Catches 29 and any unlisted index, negative or above 29, so an out-of-range index
            // still collects through ComplaintIntentMapper variant 10 instead of throwing.
            default:
                obj = this.source.collect(new ComplaintIntentMapper(flowCollector, 10), continuation);
                if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    unit = Unit.INSTANCE;
                    return unit;
                }
                return obj;
        }
    }
}
