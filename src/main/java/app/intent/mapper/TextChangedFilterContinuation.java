/*
 * Holds suspension state for IntentMapper.emit. On resumption it stores the result, flags the
 * label with its sign bit and calls emit again with a null value and itself.
 */
package app.intent.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TextChangedFilterContinuation extends ContinuationImpl {

    /**
     * Suspension step, read back by emit after resumption.
     */
    public int label;

    public Object result;

    public final IntentMapper flow;

    public TextChangedFilterContinuation(IntentMapper mapper, Continuation c) {
        super(c);
        flow = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // sign bit tells emit this call is a resumption
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
