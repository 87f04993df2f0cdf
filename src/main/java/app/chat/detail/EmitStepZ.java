/*
 * Resumes a suspended ChatIntentCollector.emit: invokeSuspend saves the incoming value in result,
 * sets label's sign bit while keeping its other bits, then returns what owner.emit(null, this)
 * returns.
 */
package app.chat.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepZ extends ContinuationImpl {
    public int label;
    public Object result;
    public final ChatIntentCollector owner;

    public EmitStepZ(ChatIntentCollector chatIntentCollector, Continuation continuation) {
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
