package app.emit4;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

/**
 * Continuation for {@link CoroutineStateDispatcher}'s emit; resuming it
 * calls emit with a null value and returns {@code z_2.a} whatever emit returns.
 */
public final class EmitUnitContinuationK extends ContinuationImpl {

    public final CoroutineStateDispatcher collector;
    /**
     * Last result passed to invokeSuspend; state gets the sign bit set on each resume.
     */
    public Object result;
    public int state;

    public EmitUnitContinuationK(CoroutineStateDispatcher collector, kotlin.coroutines.Continuation superCompletion) {
        super(superCompletion);
        this.collector = collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        // The value emit returns is dropped, so this never propagates COROUTINE_SUSPENDED to its
        // caller.
        collector.emit(null, this);
        return Unit.INSTANCE;
    }
}
