/*
 * Keeps the state of a suspended EffectDispatcher.emit call, so that emit can continue from the
 * label and result stored here.
 */
package app.emit3;

public final class ExitEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final EffectDispatcher owner;
    public Object result;

    public ExitEmitContinuation(EffectDispatcher effectDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = effectDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Emit gets null and this object; for example, label 1 arrives as 0x80000001.
        return this.owner.emit(null, this);
    }
}
