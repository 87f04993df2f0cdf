package app.buyback.detail;

import afterorder.IntentFlowMapper;

import app.continuation.Continuation;
import app.coroutines.ContinuationBase;

public final class DetailCollectNinth extends ContinuationBase {
    public Object result;
    public int label;
    public final IntentFlowMapper collector;

    public DetailCollectNinth(IntentFlowMapper collector, Continuation cont) {
        super(cont);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit this is a resume of the saved frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
