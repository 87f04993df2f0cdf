/*
 * Holds the state of a suspended FlowStateCollector.emit call. It keeps a mutex, a downstream
 * FlowCollector, a pending value, and index and count across suspension points, and resuming
 * re-enters emit with this object.
 */
package app.cache;

import kotlinx.coroutines.flow.FlowCollector;
import app.flow3.FlowStateCollector;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamState extends ContinuationImpl {
    public final FlowStateCollector owner;
    public Object result;
    public int label;
    public int index;
    public Mutex mutex;
    public Object value;
    public FlowCollector collector;
    public int count;

    public StreamState(FlowStateCollector flowStateCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit it is being resumed, not newly called.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
