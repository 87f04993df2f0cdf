package app.scroll;

import density.k_2;

/**
 * Suspended-call state for performCapture, keeping its depth, bounds and index across suspensions
 * so the capture can resume.
 */
public final class ScrollCaptureContinuation extends be1.c_2 {
    public int depth;
    public k_2 bounds;
    public Object input;
    public int label;
    public final ChatDetailViewModel owner;
    public Object result;
    public int index;

    public ScrollCaptureContinuation(ChatDetailViewModel chatDetailViewModel, be1.c_2 continuation) {
        super(continuation);
        this.owner = chatDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Arguments are null because performCapture reads the saved values from this object.
        return ChatDetailViewModel.performCapture(this.owner, null, null, this);
    }
}
