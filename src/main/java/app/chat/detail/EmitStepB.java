/*
 * Keeps the state of a paused ChatIntentCollector.emit in label and result. On resumption the
 * incoming value goes into result, label gains its top bit via OR, and emit is re-entered with a
 * null value.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepB extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatIntentCollector owner;

    public EmitStepB(ChatIntentCollector chatIntentCollector, Continuation continuation) {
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
