/*
 * Saves the resume value and re-enters the captured FlowCollector's emit, with null as the value
 * and itself as the continuation.
 */
package app.flow.collector;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector emitter;
    public Object result;
    public int flags;

    public EmitContinuation(FlowCollector flowMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.emitter = flowMapper;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so flags 1
        // becomes -2147483647.
        int i = this.flags | Integer.MIN_VALUE;
        this.flags = i;
        return this.emitter.emit(null, this);
    }
}
