/*
 * Continuation frame for a suspend call on CancellationSubmitContinuation. It stores the resumed
 * value and the state label, then hands control back to the owner's resume method.
 */
package app.fetch3;

import kotlin.coroutines.Continuation;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CancellationSubmitContinuation owner;
    public Object result;
    public int label;

    public FetchContinuation(CancellationSubmitContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspend function.
        label |= 0x80000000;
        // Passes this frame back so the owner can read the stored result and label.
        return owner.resume(null, this);
    }
}
