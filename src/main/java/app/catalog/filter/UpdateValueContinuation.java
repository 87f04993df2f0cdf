/*
 * Resume record for ParamFilterHandler.updateValue: the handler is fixed at construction, and each
 * resumption stores the value in result and calls updateValue again with null and this
 * continuation.
 */
package app.catalog.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class UpdateValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParamFilterHandler owner;

    public UpdateValueContinuation(ParamFilterHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateValue(null, this);
    }
}
