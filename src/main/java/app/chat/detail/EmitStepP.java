/*
 * Lets a suspended ChatIntentCollector.emit continue: resuming puts the value in result, ORs the
 * sign bit into label without clearing lower bits, and returns whatever emit(null, this) yields.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepP extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatIntentCollector owner;

    public EmitStepP(ChatIntentCollector chatIntentCollector, Continuation continuation) {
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
