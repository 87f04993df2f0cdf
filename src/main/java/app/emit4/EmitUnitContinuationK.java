package app.emit4;

import account.CoroutineStateDispatcher;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

/**
 * Continuation for {@link CoroutineStateDispatcher}'s emit; resuming it
 * calls emit with a null value and returns {@code z_2.a} unless emit suspends.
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
        // COROUTINE_SUSPENDED from emit is propagated to the caller; any other value is dropped.
        Object emitted = collector.emit(null, this);
        if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emitted;
        }
        return Unit.INSTANCE;
    }
}
