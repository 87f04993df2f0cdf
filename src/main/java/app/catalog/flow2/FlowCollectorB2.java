/*
 * Flow that collects a SharedFlow through one of two wrapping collectors chosen by index, handing
 * each the downstream collector and a fixed number. collect returns Unit when collection finishes
 * without suspending and passes the COROUTINE_SUSPENDED marker through otherwise.
 */
package app.catalog.flow2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import app.flow9.SwitchingFlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorB2 implements Flow {
    public final int index;
    public final SharedFlow source;

    public FlowCollectorB2(SharedFlow flowCollector2, int i) {
        this.index = i;
        this.source = flowCollector2;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        SharedFlow flowCollector2;
        switch (this.index) {
            case 0:
                flowCollector2 = this.source;
                Object collect = flowCollector2.collect(new ProductListIntentCollector(flowCollector, 11), continuation);
                return collect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : collect;
            // Any index other than 0 uses SwitchingFlowCollector with 15, for example index 1 or
            // index 7.
            default:
                flowCollector2 = this.source;
                Object collect2 = flowCollector2.collect(new SwitchingFlowCollector(flowCollector, 15), continuation);
                // Same result rule as case 0, written as an if instead of a conditional
                // expression.
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
        }
    }
}
