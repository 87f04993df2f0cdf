/*
 * Suspension state for TelemetryCollector.collect. It has slots for a source map, its iterator, a
 * current TelemetryTarget, a flow, a result map and the current element. invokeSuspend saves the
 * resumed value, flags label and re-enters collect with this object.
 */
package app.telemetry;

import java.util.Iterator;
import java.util.Map;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Map sourceMap;
    public Iterator iterator;
    public TelemetryTarget target;
    public gf1.d_2 flow;
    public Map resultMap;
    public Object element;
    public Object result;
    public int label;
    public final TelemetryCollector collector;

    /**
     * The parent continuation is typed as ContinuationImpl, not the plain Continuation.
     */
    public CollectContinuation(TelemetryCollector collector, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(this);
    }
}
