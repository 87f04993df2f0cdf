package app.discussion.write;

/**
 * Saved state for IntentFlowMapper.emit; label's sign bit marks a resumed call before
 * re-entry.
 */
public final class TextTransformCont extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final IntentFlowMapper mapper;

    public TextTransformCont(IntentFlowMapper mapper, kotlin.coroutines.Continuation continuation) {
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
