package app.addressdelivery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for AddressDeliveryUseCase.execute; it stores the resumed result and the state
 * label so execute can continue where it suspended.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AddressDeliveryUseCase this$0;

    public SuspendContinuation(AddressDeliveryUseCase owner, Continuation $completion) {
        super($completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the state machine that this call resumes a suspended run
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with this same continuation, so the saved label picks the resume point
        // instead of a fresh start.
        return this.this$0.execute(null, this);
    }
}
