/*
 * Holds the resumption state for a suspended MappingCollector.emit call: invokeSuspend saves the
 * outcome, flags the label and calls emit again with this object.
 */
package calmevan.selection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.support.MappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector upstream;

    public EmitContinuation(MappingCollector upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells emit() that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // The value argument is null; emit's return, a value or the suspension marker, goes
        // straight back to the resumer.
        return upstream.emit(null, this);
    }
}
