package app.ui.components;

public final class SuspendingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final u2.a6_2 collector;
    public int label;

    public SuspendingContinuation(u2.a6_2 collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the high bit of label before resuming the collector.
        this.label |= 0x80000000;
        // The collector receives this object, so result and label are visible to it.
        return this.collector.a(this);
    }
}
