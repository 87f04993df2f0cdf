package app.complaint.detail;

/**
 * Resumption frame for ComplaintDetailCollector emit with stored result and state.
 */
public final class MapEmitStateNine extends be1.c_2 {
    public Object result;
    public int state;
    public final ComplaintDetailCollector owner;

    public MapEmitStateNine(ComplaintDetailCollector collector, zd1.c_2 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit flags resumption; the value comes from this frame, not the null argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
