/*
 * A Flow whose collect sends a SharedFlow's values through a wrapping collector chosen by a fixed
 * index. Each collect call builds a new wrapper, either SearchEventMapper, IndexedCollector or
 * TransformCollector, with a per-case number. It then hands that wrapper to the shared flow's
 * collect, passing along the caller's continuation. The index and flow are set once in the
 * constructor and never change, so each instance always picks the same wrapper kind and number.
 * Only the suspend marker is passed back unchanged; every other outcome of the upstream collect
 * becomes Unit.
 */
package app.flow5;

import kotlinx.coroutines.flow.SharedFlow;

import app.auth.storage.SearchEventMapper;

import app.transform.TransformCollector;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowCollector implements Flow {
    /**
     * Selects the switch branch in collect. Values 0 to 27 have their own cases, while 28, any
     * larger value and any negative value all fall to the default TransformCollector branch.
     */
    public final int index;
    /**
     * Upstream source. Every collect call starts a separate collection on it with its own new
     * wrapper, so concurrent collectors share no wrapper state.
     */
    public final SharedFlow flow;

    /**
     * Parameter order is flow first, then index, while the fields are assigned in the reverse
     * order; nothing reads either field here, so the order has no effect.
     */
    public IndexedFlowCollector(SharedFlow flow, int i) {
        this.index = i;
        this.flow = flow;
    }

    // Each index wraps the downstream collector differently; returns Unit unless collection suspended.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Indices 0 to 9 map to SearchEventMapper numbers 10 to 19 (index plus 10; index 3 gives
        // 13). Index 10 breaks that run and uses 9. Indices 13 and 14 use 21 and 20, and 15 to 21
        // map to 22 to 28 (index plus 7; index 18 gives 25).
        switch (this.index) {
            case 0: {
                // The downstream flowCollector goes into the wrapper, so the wrapper, not the
                // shared flow, is what delivers values onward.
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 10);
                Object result = this.flow.collect(searchEventMapper, continuation);
                // Returning COROUTINE_SUSPENDED as is lets the caller suspend and resume later
                // through the continuation. Any other value, including a normal finish, is
                // reported as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 11);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 2: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 12);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 3: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 13);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 4: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 14);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 5: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 15);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 6: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 16);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 7: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 17);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 8: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 18);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 9: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 19);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 10: {
                // Number 9 here does not follow the index plus 10 pattern of cases 0 to 9; index
                // 10 does not give 20.
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 9);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 11: {
                // IndexedCollector is built from a number alone; flowCollector is not handed to
                // it, unlike every other branch.
                IndexedCollector indexedCollector = new IndexedCollector(0);
                Object result = this.flow.collect(indexedCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 12: {
                // Same shape as case 11, with number 1 instead of 0.
                IndexedCollector indexedCollector = new IndexedCollector(1);
                Object result = this.flow.collect(indexedCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 13: {
                // Cases 13 and 14 take 21 and 20 in that order, the reverse of their index order,
                // so changing one number means checking its neighbour.
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 21);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 14: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 20);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 15: {
                // Starts the run where the SearchEventMapper number is the index plus 7, through
                // case 21 giving 28.
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 22);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 16: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 23);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 17: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 24);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 18: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 25);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 19: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 26);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 20: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 27);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 21: {
                SearchEventMapper searchEventMapper = new SearchEventMapper(flowCollector, 28);
                Object result = this.flow.collect(searchEventMapper, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 22: {
                // TransformCollector numbers are 0, 1 and 2 for indices 22 to 24, then jump to 11,
                // 12 and 13 for indices 25 to 27; for example, index 26 gives 12.
                TransformCollector transformCollector = new TransformCollector(flowCollector, 0);
                Object result = this.flow.collect(transformCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 23: {
                TransformCollector transformCollector = new TransformCollector(flowCollector, 1);
                Object result = this.flow.collect(transformCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 24: {
                TransformCollector transformCollector = new TransformCollector(flowCollector, 2);
                Object result = this.flow.collect(transformCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 25: {
                // The number jumps here from 2 to 11, so numbers 3 to 10 are not reached from this
                // class.
                TransformCollector transformCollector = new TransformCollector(flowCollector, 11);
                Object result = this.flow.collect(transformCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 26: {
                TransformCollector transformCollector = new TransformCollector(flowCollector, 12);
                Object result = this.flow.collect(transformCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 27: {
                TransformCollector transformCollector = new TransformCollector(flowCollector, 13);
                Object result = this.flow.collect(transformCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            // Catches index 28 and every value outside 0 to 27, negatives included, and always
            // uses TransformCollector number 14.
            default: {
                TransformCollector transformCollector = new TransformCollector(flowCollector, 14);
                Object result = this.flow.collect(transformCollector, continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
