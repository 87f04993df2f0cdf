/*
 * Suspension record for ChatIntentCollector.emit: it keeps result and label, and invokeSuspend
 * resumes by calling emit again with itself.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateB extends ContinuationImpl {
    public Object result;
    public final ChatIntentCollector outer;
    public int label;

    public EmitStateB(ChatIntentCollector collector, Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
