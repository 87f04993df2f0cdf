/*
 * Adapts one shared source flow into a Flow whose collection passes every upstream value through a
 * collector picked by a fixed index. The index, set once in the constructor, selects one of three
 * collector families (IntentMappingCollector, MappingCollector, StateTransformCollector) and the
 * integer each is built with. Each call to collect builds a fresh collector that wraps the
 * downstream FlowCollector and subscribes it to the shared source. It then turns the source's
 * return into the coroutine result convention. Wrappers share only the source reference, so
 * several wrappers with different indexes can collect the same shared source.
 */
package b2b.confirm.flow;

import kotlinx.coroutines.flow.SharedFlow;
import app.complaint.returnreason.IntentMappingCollector;
import app.flow.mapping.MappingCollector;
import app.flow.operators2.StateTransformCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Collects the source flow through a collector chosen by index.
public final class B2bConfirmFlowWrapper implements Flow {
    /**
     * Selects the branch in collect. Values 0 through 28 each map to a specific collector, and any
     * other value, negative included, takes the default branch. Being final, the choice cannot
     * change between collections.
     */
    public final int index;
    /**
     * The upstream shared flow, only read here; each collect call subscribes to it again with a
     * new wrapping collector.
     */
    public final SharedFlow source;

    /**
     * The source comes first and the index second, the reverse of the field order. The index is
     * not range-checked here, so an unexpected value only shows up later as the default branch in
     * collect.
     */
    public B2bConfirmFlowWrapper(SharedFlow source, int i) {
        this.index = i;
        this.source = source;
    }

    /**
     * Suspends until the source stops delivering to the wrapping collector, then reports
     * completion with Unit. If the source call suspends, it returns the COROUTINE_SUSPENDED
     * marker, which is passed straight back so the caller suspends too. Any other value is
     * replaced by Unit because this collect has no result of its own.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Indexes 0 to 10 use IntentMappingCollector, 11 to 23 MappingCollector, and 24 upward
        // StateTransformCollector. The integer given to each collector is not the index itself;
        // for example, index 2 builds IntentMappingCollector with 11 and index 19 builds
        // MappingCollector with 17.
        switch (this.index) {
            case 0:
                // The downstream collector is wrapped, not replaced, so values reach it only
                // through the IntentMappingCollector built here.
                Object obj = this.source.collect(new IntentMappingCollector(flowCollector, 13), continuation);
                // The marker is compared by identity; when the source suspended, completion is
                // left to the continuation, which later resumes the caller.
                return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
            case 1:
                Object obj2 = this.source.collect(new IntentMappingCollector(flowCollector, 14), continuation);
                return obj2 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : Unit.INSTANCE;
            case 2:
                Object obj3 = this.source.collect(new IntentMappingCollector(flowCollector, 11), continuation);
                return obj3 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj3 : Unit.INSTANCE;
            case 3:
                Object obj4 = this.source.collect(new IntentMappingCollector(flowCollector, 15), continuation);
                return obj4 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj4 : Unit.INSTANCE;
            case 4:
                Object obj5 = this.source.collect(new IntentMappingCollector(flowCollector, 16), continuation);
                return obj5 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj5 : Unit.INSTANCE;
            case 5:
                Object obj6 = this.source.collect(new IntentMappingCollector(flowCollector, 17), continuation);
                return obj6 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj6 : Unit.INSTANCE;
            case 6:
                Object obj7 = this.source.collect(new IntentMappingCollector(flowCollector, 18), continuation);
                return obj7 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj7 : Unit.INSTANCE;
            case 7:
                Object obj8 = this.source.collect(new IntentMappingCollector(flowCollector, 19), continuation);
                return obj8 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj8 : Unit.INSTANCE;
            case 8:
                Object obj9 = this.source.collect(new IntentMappingCollector(flowCollector, 20), continuation);
                return obj9 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj9 : Unit.INSTANCE;
            case 9:
                Object obj10 = this.source.collect(new IntentMappingCollector(flowCollector, 21), continuation);
                return obj10 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj10 : Unit.INSTANCE;
            case 10:
                Object obj11 = this.source.collect(new IntentMappingCollector(flowCollector, 22), continuation);
                return obj11 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj11 : Unit.INSTANCE;
            case 11:
                // The MappingCollector numbers are not contiguous: index 18 uses 9, but index 19
                // jumps to 17, skipping 10 through 16.
                Object obj12 = this.source.collect(new MappingCollector(flowCollector, 2), continuation);
                return obj12 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj12 : Unit.INSTANCE;
            case 12:
                Object obj13 = this.source.collect(new MappingCollector(flowCollector, 3), continuation);
                return obj13 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj13 : Unit.INSTANCE;
            case 13:
                Object obj14 = this.source.collect(new MappingCollector(flowCollector, 4), continuation);
                return obj14 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj14 : Unit.INSTANCE;
            case 14:
                Object obj15 = this.source.collect(new MappingCollector(flowCollector, 5), continuation);
                return obj15 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj15 : Unit.INSTANCE;
            case 15:
                Object obj16 = this.source.collect(new MappingCollector(flowCollector, 6), continuation);
                return obj16 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj16 : Unit.INSTANCE;
            case 16:
                Object obj17 = this.source.collect(new MappingCollector(flowCollector, 7), continuation);
                return obj17 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj17 : Unit.INSTANCE;
            case 17:
                Object obj18 = this.source.collect(new MappingCollector(flowCollector, 8), continuation);
                return obj18 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj18 : Unit.INSTANCE;
            case 18:
                Object obj19 = this.source.collect(new MappingCollector(flowCollector, 9), continuation);
                return obj19 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj19 : Unit.INSTANCE;
            case 19:
                Object obj20 = this.source.collect(new MappingCollector(flowCollector, 17), continuation);
                return obj20 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj20 : Unit.INSTANCE;
            case 20:
                Object obj21 = this.source.collect(new MappingCollector(flowCollector, 19), continuation);
                return obj21 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj21 : Unit.INSTANCE;
            case 21:
                Object obj22 = this.source.collect(new MappingCollector(flowCollector, 20), continuation);
                return obj22 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj22 : Unit.INSTANCE;
            case 22:
                Object obj23 = this.source.collect(new MappingCollector(flowCollector, 21), continuation);
                return obj23 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj23 : Unit.INSTANCE;
            case 23:
                Object obj24 = this.source.collect(new MappingCollector(flowCollector, 22), continuation);
                return obj24 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj24 : Unit.INSTANCE;
            case 24:
                // The StateTransformCollector numbers are not in index order: index 24 uses 1, 25
                // uses 2 and 26 uses 0.
                Object obj25 = this.source.collect(new StateTransformCollector(flowCollector, 1), continuation);
                return obj25 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj25 : Unit.INSTANCE;
            case 25:
                Object obj26 = this.source.collect(new StateTransformCollector(flowCollector, 2), continuation);
                return obj26 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj26 : Unit.INSTANCE;
            case 26:
                Object obj27 = this.source.collect(new StateTransformCollector(flowCollector, 0), continuation);
                return obj27 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj27 : Unit.INSTANCE;
            case 27:
                Object obj28 = this.source.collect(new StateTransformCollector(flowCollector, 3), continuation);
                return obj28 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj28 : Unit.INSTANCE;
            case 28:
                Object obj29 = this.source.collect(new StateTransformCollector(flowCollector, 4), continuation);
                return obj29 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj29 : Unit.INSTANCE;
            // Catches index 29 and above as well as any negative index, all collected through a
            // StateTransformCollector built with 5.
            default:
                Object obj30 = this.source.collect(new StateTransformCollector(flowCollector, 5), continuation);
                return obj30 == CoroutineSingletons.COROUTINE_SUSPENDED ? obj30 : Unit.INSTANCE;
        }
    }
}
