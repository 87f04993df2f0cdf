/*
 * Continuation for ScrollableNode.scroll. When resumed, it keeps the result, sets the resume bit
 * and calls scroll again with zero arguments, leaving timestamp as a saved slot.
 */
package app.coroutines2;

public final class ScrollContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public long timestamp;
    public Object result;
    public int label;
    public final ScrollableNode owner;

    public ScrollContinuation(ScrollableNode owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit shows scroll that this object carries its saved state.
        this.label |= Integer.MIN_VALUE;
        return owner.scroll(0L, 0L, this);
    }
}
