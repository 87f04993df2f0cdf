/*
 * Holds a suspended LoginFlowCollector emit; the collector sits in the field named source, and
 * invokeSuspend saves the resumed value in result before calling source.emit with null and itself.
 */
package app.flow.operators3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LoginFlowCollector source;

    public EmitSourceContinuation(LoginFlowCollector loginFlowCollector, Continuation continuation) {
        super(continuation);
        this.source = loginFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
