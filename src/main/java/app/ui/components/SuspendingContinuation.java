package app.ui.components;

public final class SuspendingContinuation extends be1.c_2 {
    public Object result;
    public final u2.a6_2 collector;
    public int label;

    public SuspendingContinuation(u2.a6_2 collector, zd1.c_2 continuation) {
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
