/*
 * Holds the suspended state of TwoFactorStateCollector.emit: when resumed, it stores the result
 * and re-enters emit with itself as the continuation.
 */
package account.twofactor;

public final class EmitContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TwoFactorStateCollector collector;

    public EmitContinuationB(TwoFactorStateCollector twoFactorStateCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = twoFactorStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit that this is a resumed frame rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
