/*
 * Continuation that ParamListIntentMapper's emit uses to suspend and resume. When resumed, it
 * stores the result, sets the sign bit of its label and calls emit again with a null value and
 * itself.
 */
package app.box2box.ui;

import app.flow30.ParamListIntentMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelIndex;
    public final ParamListIntentMapper collector;

    public EmitContinuation(ParamListIntentMapper flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // For example, a label of 1 becomes 0x80000001 below; the lower bits are kept.
        this.result = obj;
        // marks the continuation as resumed before re-entering emit
        this.labelIndex |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
