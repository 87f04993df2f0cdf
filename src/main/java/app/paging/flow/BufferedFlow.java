/*
 * A Flow that, on each collect, wraps the downstream collector in a ShoppingListCollector built
 * with bufferSize and 1. The upstream then collects into that wrapper, so each collection of this
 * flow runs the upstream once.
 */
package app.paging.flow;

import app.ui.compose2.ShoppingListCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BufferedFlow implements Flow {
    public final Flow upstream;
    public final int bufferSize;

    public BufferedFlow(Flow upstreamFlow, int i) {
        this.upstream = upstreamFlow;
        this.bufferSize = i;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new ShoppingListCollector(this.bufferSize, 1, flowCollector), continuation);
        // The suspension marker is passed back unchanged so that the caller suspends too; any
        // other completion is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
