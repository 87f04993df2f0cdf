package app.flow.map;

import app.coroutine2.ContinuationDispatcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for one suspended ContinuationDispatcher.emit call, holding its label and the
 * value it was resumed with.
 */
public final class MapContinuationE extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContinuationDispatcher collector;

    public MapContinuationE(ContinuationDispatcher continuationDispatcher, Continuation completion) {
        super(completion);
        this.collector = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Like its siblings, this passes emit's result up, so a suspension marker is not lost.
        return this.collector.emit(null, this);
    }
}
