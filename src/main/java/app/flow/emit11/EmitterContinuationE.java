/*
 * Resumes IntentStateMapper.emit after a suspension. invokeSuspend saves the resumed outcome in
 * result and calls emit again, with this frame as its continuation.
 */
package app.flow.emit11;

public final class EmitterContinuationE extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    /**
     * The mapper whose emit is re-entered. It is final, so this frame always resumes the same
     * IntentStateMapper.
     */
    public final IntentStateMapper collector;

    public EmitterContinuationE(IntentStateMapper intentStateMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = intentStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit that it is resumed with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
