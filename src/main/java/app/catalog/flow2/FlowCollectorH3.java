/*
 * Flow that wraps the downstream collector in an IntentMapperCollector carrying a per-index number
 * and collects the stored source into it. The source is cast to IndexedForwardingCollector,
 * IndexedFlowCollector or IndexedFlow depending on index, so the object given to the constructor
 * must be of the type its index expects or collect throws ClassCastException. collect turns a
 * finished collection into Unit and returns COROUTINE_SUSPENDED unchanged.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import app.flow.operators3.IndexedFlowCollector;
import app.flow.operators3.IndexedForwardingCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorH3 implements Flow {
    public final int index;
    /**
     * Declared as plain Flow; its concrete type is only checked by the casts in collect.
     */
    public final Flow source;

    public FlowCollectorH3(Flow flow, int i) {
        this.index = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        IntentMapperCollector intentMapperCollector;
        Object collect;
        switch (this.index) {
            // Cases 0 and 1 return directly; cases 2 and up break to the shared return after the
            // switch, which applies the same Unit-or-suspended rule.
            case 0:
                collect = ((IndexedForwardingCollector) this.source).collect(new IntentMapperCollector(flowCollector, 7), continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = ((IndexedFlowCollector) this.source).collect(new IntentMapperCollector(flowCollector, 8), continuation);
                return collect2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect2;
            case 2:
                intentMapperCollector = new IntentMapperCollector(flowCollector, 9);
                collect = ((IndexedFlowCollector) this.source).collect(intentMapperCollector, continuation);
                break;
            case 3:
                intentMapperCollector = new IntentMapperCollector(flowCollector, 13);
                // Case 3 is the only one that treats the source as IndexedFlow.
                collect = ((IndexedFlow) this.source).collect(intentMapperCollector, continuation);
                break;
            case 4:
                intentMapperCollector = new IntentMapperCollector(flowCollector, 10);
                collect = ((IndexedFlowCollector) this.source).collect(intentMapperCollector, continuation);
                break;
            case 5:
                intentMapperCollector = new IntentMapperCollector(flowCollector, 14);
                collect = ((IndexedForwardingCollector) this.source).collect(intentMapperCollector, continuation);
                break;
            case 6:
                intentMapperCollector = new IntentMapperCollector(flowCollector, 16);
                collect = ((IndexedFlowCollector) this.source).collect(intentMapperCollector, continuation);
                break;
            case 7:
                intentMapperCollector = new IntentMapperCollector(flowCollector, 18);
                collect = ((IndexedForwardingCollector) this.source).collect(intentMapperCollector, continuation);
                break;
            // Index 8 and any unlisted value, negative included, use number 20 with an
            // IndexedFlowCollector source.
            default:
                intentMapperCollector = new IntentMapperCollector(flowCollector, 20);
                collect = ((IndexedFlowCollector) this.source).collect(intentMapperCollector, continuation);
                break;
        }
        return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
    }
}
