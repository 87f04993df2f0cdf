/*
 * Resumes ChatIntentCollector.emit after suspension. The owner stays fixed, and invokeSuspend
 * stores the argument, makes label negative by setting its sign bit, then calls emit with a null
 * element and itself.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepR extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatIntentCollector owner;

    public EmitStepR(ChatIntentCollector chatIntentCollector, Continuation continuation) {
        super(continuation);
        this.owner = chatIntentCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
