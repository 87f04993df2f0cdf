package app.commodity.manuals;

/**
 * Resume frame for emit; the sign bit on label marks a re-entry.
 */
public final class EmitRefundContinuation extends be1.c_2 {
    public Object result;
    public int label;
    public final af1.p1_2 this$0;

    public EmitRefundContinuation(af1.p1_2 collector, zd1.c_2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
