/*
 * Saves the state of a ChatIntentCollector.emit call that suspended. Resuming records the incoming
 * value, sets label's highest bit (2 becomes Integer.MIN_VALUE + 2), and hands this frame back to
 * emit with null.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepT extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatIntentCollector owner;

    public EmitStepT(ChatIntentCollector chatIntentCollector, Continuation continuation) {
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
