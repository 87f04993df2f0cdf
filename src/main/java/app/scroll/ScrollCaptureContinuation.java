/*
 * Keeps the state of a suspended ChatDetailViewModel.performCapture call: its label, the value it
 * resumed with, and fields for depth, bounds and index.
 */
package app.scroll;

import density.k_2;

public final class ScrollCaptureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int depth;
    public k_2 bounds;
    public Object input;
    public int label;
    public final ChatDetailViewModel owner;
    public Object result;
    public int index;

    public ScrollCaptureContinuation(ChatDetailViewModel chatDetailViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = chatDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in input, where performCapture can read it through this
        // object.
        this.input = obj;
        // marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters performCapture with null for both data arguments; its remaining state comes
        // from this object and the owner.
        return ChatDetailViewModel.performCapture(this.owner, null, null, this);
    }
}
