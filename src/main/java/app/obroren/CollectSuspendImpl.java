package app.obroren;

import app.buyback3.IntentBranchCollector;

/**
 * A continuation that resumes the collector's emit after a suspension.
 */
public final class CollectSuspendImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentBranchCollector collector;

    public CollectSuspendImpl(IntentBranchCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering emit
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
