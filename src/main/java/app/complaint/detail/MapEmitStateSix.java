package app.complaint.detail;

/**
 * Continuation frame keeping ComplaintDetailCollector emit progress and the resumed value.
 */
public final class MapEmitStateSix extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ComplaintDetailCollector owner;

    public MapEmitStateSix(ComplaintDetailCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE marks resumption before emit is entered again with this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
