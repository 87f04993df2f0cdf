/*
 * Wraps a SharedFlow as a plain Flow whose collection is routed through one of several collector
 * wrappers, picked by an integer fixed at construction. When collect is called, the downstream
 * FlowCollector is wrapped in a new IntentEffectCollector, IntentRoutingCollector or IntentRouter
 * built with a selector number. The source SharedFlow is then collected into that wrapper using
 * the caller's continuation. The only state is the two final fields, so one instance can be
 * collected more than once and each collection gets its own wrapper. The result is either the
 * coroutine suspension marker or Unit.
 */
package app.flow18;

import kotlinx.coroutines.flow.SharedFlow;
import app.emit2.IntentRouter;
import app.calmevan.IntentRoutingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectRouter implements Flow {
    /**
     * Chooses the wrapper in collect and is read on every call, so a given instance always routes
     * the same way. Values 0 through 28 have their own case, and any other value, including a
     * negative one, takes the default.
     */
    public final int collectorId;
    /**
     * Upstream that every case collects from. It is never replaced; only the wrapper around the
     * downstream collector differs between ids.
     */
    public final SharedFlow source;

    /**
     * The flow comes first and the selector second, the reverse of the field order. No range check
     * is made here, so an out-of-range id is accepted and only shows up later as the default
     * branch in collect.
     */
    public CollectRouter(SharedFlow source, int i) {
        this.collectorId = i;
        this.source = source;
    }

    /**
     * Each branch takes the same three steps: wrap the downstream collector, collect the source
     * into that wrapper with the same continuation, then turn any non-suspended return into Unit.
     * Returning COROUTINE_SUSPENDED unchanged is what lets the caller suspend. Replacing it with
     * Unit would make the caller treat collection as finished while it is still running.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect;
        switch (this.collectorId) {
            // Ids 0 to 3 map to IntentEffectCollector selectors 4 to 7, an offset of three. For
            // example, id 2 gives selector 6.
            case 0:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 4), continuation);
                // Only the suspension marker is passed through. Any other returned value is folded
                // into Unit as the completed result.
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 1:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 5), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 2:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 6), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 3:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 7), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            // Id 4 is the only case that builds an IntentRoutingCollector, using selector 28. It
            // interrupts the offset-of-three run, which resumes at case 5.
            case 4:
                objCollect = this.source.collect(new IntentRoutingCollector(flowCollector, 28), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            // Ids 5 to 12 continue the offset of three, giving IntentEffectCollector selectors 8
            // to 15. For instance, id 9 yields selector 12.
            case 5:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 8), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 6:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 9), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 7:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 10), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 8:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 11), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 9:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 12), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 10:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 13), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 11:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 14), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 12:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 15), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            // Ids 13 and 14 jump to IntentEffectCollector selectors 28 and 29 instead of following
            // the offset. This selector 28 goes to a different wrapper class from the 28 used in
            // case 4.
            case 13:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 28), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 14:
                objCollect = this.source.collect(new IntentEffectCollector(flowCollector, 29), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            // From id 15 on, every case wraps the collector in IntentRouter. Ids 15 and 16 pass
            // selectors 0 and 1.
            case 15:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 0), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 16:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 1), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            // Ids 17 to 26 pass IntentRouter selector id minus eleven, which covers 6 to 15. For
            // example, id 20 gives 20 − 11 = 9.
            case 17:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 6), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 18:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 7), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 19:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 8), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 20:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 9), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 21:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 10), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 22:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 11), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 23:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 12), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 24:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 13), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 25:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 14), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 26:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 15), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            // Ids 27 and 28 break that run. Id 27 passes selector 5, which lies between the 1 and
            // 6 used above, and id 28 passes 17.
            case 27:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 5), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            case 28:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 17), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            // Catches every id outside 0 to 28, such as −1 or 29, and routes it to IntentRouter
            // selector 18. An unexpected id therefore still collects rather than failing.
            default:
                objCollect = this.source.collect(new IntentRouter(flowCollector, 18), continuation);
                if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
        }
    }
}
