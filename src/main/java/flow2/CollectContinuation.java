package flow2;

import app.coroutine2.ContinuationDispatcher;

import ud1.z_2;

public final class CollectContinuation extends be1.c_2 {
    public final ContinuationDispatcher flow;
    public int label;
    public Object result;

    public CollectContinuation(ContinuationDispatcher continuationDispatcher, zd1.c_2 continuation) {
        super(continuation);
        this.flow = continuationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption. Whatever emit returns, this method always returns
        // z_2.a.
        this.label |= Integer.MIN_VALUE;
        this.flow.emit(null, this);
        return z_2.a;
    }
}
