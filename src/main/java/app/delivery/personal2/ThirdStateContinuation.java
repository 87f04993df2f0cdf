package app.delivery.personal2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the paused state of a fetchPlaces call on the repository so the call can resume later.
 */
public final class ThirdStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowRepository repository;

    public ThirdStateContinuation(FlowRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes itself as continuation, so fetchPlaces sees the flagged label and resumes from the
        // saved state.
        return this.repository.fetchPlaces(this);
    }
}
