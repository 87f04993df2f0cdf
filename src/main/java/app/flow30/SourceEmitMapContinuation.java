/*
 * Stores the state of a suspended ParamListIntentMapper2.emit and, on resume, runs emit again on
 * the same source object.
 */
package app.flow30;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceEmitMapContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SourceEmitMapContinuation(ParamListIntentMapper2 s, Continuation completion) {
        // completion is resumed with emit's final value after the last suspension.
        super(completion);
        source = s;
    }

    public final ParamListIntentMapper2 source;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
