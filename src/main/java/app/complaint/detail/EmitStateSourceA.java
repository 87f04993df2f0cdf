/*
 * Resume state for a suspended emit on the FlowCollector held as source, with the resumed value
 * and an int label.
 */
package app.complaint.detail;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitStateSourceA extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector source;

    public EmitStateSourceA(FlowCollector intenthandlersessionflowwrapper, Continuation continuation) {
        super(continuation);
        this.source = intenthandlersessionflowwrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the label before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // On resumption, emit is re-entered with null and this object; a COROUTINE_SUSPENDED
        // return propagates unchanged.
        return this.source.emit(null, this);
    }
}
