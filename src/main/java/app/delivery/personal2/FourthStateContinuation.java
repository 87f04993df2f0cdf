package app.delivery.personal2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the paused state of a searchPlaces call on the repository so the call can resume later.
 */
public final class FourthStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowRepository repository;

    public FourthStateContinuation(FlowRepository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null for both arguments and itself as continuation, so searchPlaces sees the flagged
        // label and resumes.
        return this.repository.searchPlaces(null, null, this);
    }
}
