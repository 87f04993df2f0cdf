package app.complaint.detail;

/**
 * Resumption frame for ComplaintDetailCollector emit, storing result and state label.
 */
public final class MapEmitStateSeven extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailCollector owner;

    public MapEmitStateSeven(ComplaintDetailCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the frame resumed; emit gets null and reads this frame instead.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
