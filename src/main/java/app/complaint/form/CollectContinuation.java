/*
 * Suspension frame for EffectCollector.emit, holding the value a suspended step resumes with and
 * an int label.
 */
package app.complaint.form;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final app.cart.item.EffectCollector this$0;

    public CollectContinuation(app.cart.item.EffectCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume, stores the delivered value, sets the sign bit of label, and re-enters emit
        // with a null value and this object as continuation.
        return this.this$0.emit(null, this);
    }
}
