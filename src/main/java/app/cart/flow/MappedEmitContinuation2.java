/*
 * Keeps the result and a label for IntentEffectCollector.emit and hands itself back to emit on
 * resumption.
 */
package app.cart.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedEmitContinuation2 extends ContinuationImpl {
    public Object result;

    public int label;
    public final IntentEffectCollector this$0;

    public MappedEmitContinuation2(IntentEffectCollector cartIntentProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = cartIntentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and emit receives a null value, so only these fields carry what
        // survives the resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
