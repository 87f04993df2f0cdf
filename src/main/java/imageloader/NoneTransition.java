/*
 * Hands a result straight to its target with no animation. A success's drawable goes to onSuccess
 * and an error's drawable goes to onError.
 */
package imageloader;

import coil.request.ErrorResult;
import coil.request.SuccessResult;
import coil.transition.TransitionTarget;

public final class NoneTransition implements Transition {
    public final TransitionTarget target;
    public final coil.request.ImageResult request;

    public NoneTransition(TransitionTarget constantEmitContinuation, coil.request.ImageResult constantEmitContinuation2) {
        this.target = constantEmitContinuation;
        this.request = constantEmitContinuation2;
    }

    @Override
    public void run() {
        coil.request.ImageResult constantEmitContinuation = this.request;
        boolean z5 = constantEmitContinuation instanceof SuccessResult;
        TransitionTarget constantEmitContinuation2 = this.target;
        if (z5) {
            constantEmitContinuation2.onSuccess(((SuccessResult) constantEmitContinuation).getDrawable());
        } else if (constantEmitContinuation instanceof ErrorResult) {
            constantEmitContinuation2.onError(((ErrorResult) constantEmitContinuation).getDrawable());
        }
    }
}
