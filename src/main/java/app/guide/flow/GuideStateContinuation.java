package app.guide.flow;

import app.flow.intents.IntentFilterCollector;

/** Suspension state of {@link IntentFilterCollector#emit}. */
public final class GuideStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public GuideStateContinuation(IntentFilterCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final IntentFilterCollector owner;

    /**
     * Stores the resumed result, marks label with the sign bit and re-enters owner.emit with a
     * null value.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
