package app.discussion.write;

/**
 * Saved state for DiscussionFlowMapper.emit; label's sign bit marks a resumed call before
 * re-entry.
 */
public final class NotificationsCheckedCont extends be1.c_2 {
    public Object result;
    public int label;
    public final DiscussionFlowMapper mapper;

    public NotificationsCheckedCont(DiscussionFlowMapper mapper, zd1.c_2 continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
