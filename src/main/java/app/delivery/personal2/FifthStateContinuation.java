package app.delivery.personal2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the paused state of a fetchReservation call on the repository so the call can resume later.
 */
public final class FifthStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowRepository repository;

    public FifthStateContinuation(FlowRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument and itself as continuation, so fetchReservation sees the flagged label
        // and resumes.
        return this.repository.fetchReservation(null, this);
    }
}
