/*
 * Holds the state of a suspended emit on an owner FlowCollector, keeping an inner collector and an
 * index across suspension. Unlike most sibling records, it puts the resume result in value.
 */
package app.cache;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectState extends ContinuationImpl {
    public final FlowCollector owner;
    public Object value;
    public int label;
    public FlowCollector collector;
    public int index;

    public CollectState(FlowCollector tabRowStub, Continuation continuation) {
        super(continuation);
        this.owner = tabRowStub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit marks a resumption for emit.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
