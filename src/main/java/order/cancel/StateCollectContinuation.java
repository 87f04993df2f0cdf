/*
 * Frame for a suspended IntentRouter.emit call, storing what it resumes with and which step it
 * reached.
 */
package order.cancel;

public final class StateCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final app.dynamicform.flow.IntentRouter this$0;

    public StateCollectContinuation(app.dynamicform.flow.IntentRouter collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Records the resumed value, marks label with its sign bit, then calls emit again passing
        // null and itself.
        return this.this$0.emit(null, this);
    }
}
