package app.emit4;

import account.CoroutineStateDispatcher;
import be1.c_2;
import ud1.z_2;

/**
 * Continuation for {@link CoroutineStateDispatcher}'s emit; resuming it
 * calls emit with a null value and returns {@code z_2.a} whatever emit returns.
 */
public final class EmitUnitContinuationK extends c_2 {

    public final CoroutineStateDispatcher collector;
    /**
     * Last result passed to invokeSuspend; state gets the sign bit set on each resume.
     */
    public Object result;
    public int state;

    public EmitUnitContinuationK(CoroutineStateDispatcher collector, zd1.c_2 superCompletion) {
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
        return z_2.a;
    }
}
