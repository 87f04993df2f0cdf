/*
 * Keeps the state of a suspended OnCodeScannedEmitter.emit call between suspending and resuming,
 * with the resumed value held in result.
 */
package app.emit3;

public final class DeltaEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final OnCodeScannedEmitter owner;
    public Object result;

    public DeltaEmitContinuation(OnCodeScannedEmitter onCodeScannedEmitter, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = onCodeScannedEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Emit gets null as its value and this object as its continuation, so a label of 2 arrives
        // as 0x80000002.
        return this.owner.emit(null, this);
    }
}
