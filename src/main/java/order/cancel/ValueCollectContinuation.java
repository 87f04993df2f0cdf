package order.cancel;

public final class ValueCollectContinuation extends be1.c_2 {
    public Object result;
    public int label;
    public final app.dynamicform.flow.IntentRouter this$0;

    public ValueCollectContinuation(app.dynamicform.flow.IntentRouter collector, zd1.c_2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks label with the sign bit so emit resumes this frame; null argument is ignored on
        // resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
