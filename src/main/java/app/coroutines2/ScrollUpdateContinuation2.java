/*
 * Continuation for CameraStateHolder.update. When resumed, it saves the result, sets the high bit
 * of label and calls the owner's update again with null arguments.
 */
package app.coroutines2;

import camera.image.CameraStateHolder;

public final class ScrollUpdateContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final CameraStateHolder owner;
    public int label;

    public ScrollUpdateContinuation2(CameraStateHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // With this bit set, update uses this continuation rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return owner.update(null, null, this);
    }
}
