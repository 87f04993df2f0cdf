/*
 * Continuation frame for a suspend call to CancellationSubmitContinuation.load. It keeps local
 * values across suspension points and records the resumed input before load is re-entered with
 * this frame.
 */
package app.fetch3;

import filesystem.FileTarget;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CancellationSubmitContinuation owner;
    /**
     * Holds values that load has to recover after resuming, because its locals do not survive a
     * suspension.
     */
    public FileTarget target;
    public CancellationSubmitContinuation manager;
    public Object value;
    public Object input;
    public int label;

    public LoadContinuation(CancellationSubmitContinuation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Flags the frame as resumed before re-entering the suspend function.
        label |= 0x80000000;
        // The owner reads input and label from this frame to pick where to continue.
        return owner.load(this);
    }
}
