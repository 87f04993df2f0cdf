package app.delivery.personal2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the paused state of a fetchSearchResults call on the repository so the call can resume later.
 */
public final class SixthStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowRepository repository;

    public SixthStateContinuation(FlowRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument and itself as continuation, so fetchSearchResults sees the flagged
        // label and resumes.
        return this.repository.fetchSearchResults(null, this);
    }
}
