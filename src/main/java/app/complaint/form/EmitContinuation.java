/*
 * Continuation used by EffectCollector.emit to carry its resumed value and step label across a
 * suspension.
 */
package app.complaint.form;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final app.cart.item.EffectCollector this$0;

    public EmitContinuation(app.cart.item.EffectCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters emit with null and itself; ORing MIN_VALUE turns a label of 1 into
        // -2147483647, and the low bits keep the step.
        return this.this$0.emit(null, this);
    }
}
