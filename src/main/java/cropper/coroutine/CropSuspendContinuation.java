/*
 * Holds the state of a suspended CropSuspendOwner call; on resume it stores the result and calls
 * owner.resume with itself.
 */
package cropper.coroutine;

public final class CropSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CropSuspendOwner owner;

    public int label;

    public Object result;

    public int resultFlags;

    public CropSuspendOwner pendingOwner;

    public CropSuspendContinuation(CropSuspendOwner owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Here the resume flag is the sign bit of resultFlags, not of label.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
