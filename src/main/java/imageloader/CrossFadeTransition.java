/*
 * Cross-fades a target from the drawable it shows now to the result's drawable. It uses the
 * request's scale and the stored duration, then passes the CrossfadeDrawable to the target as
 * either a success or an error.
 */
package imageloader;

import android.graphics.drawable.Drawable;
import coil.drawable.CrossfadeDrawable;
import coil.request.SuccessResult;
import coil.transition.TransitionTarget;
import coil.size.Scale;

public final class CrossFadeTransition implements Transition {
    public final int durationMillis;
    public final TransitionTarget target;
    public final coil.request.ImageResult request;

    public CrossFadeTransition(TransitionTarget constantEmitContinuation, coil.request.ImageResult constantEmitContinuation2, int i7) {
        this.target = constantEmitContinuation;
        this.request = constantEmitContinuation2;
        this.durationMillis = i7;
        // A non-positive duration is refused here, as the factory also does.
        if (i7 <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final void run() {
        TransitionTarget constantEmitContinuation = this.target;
        // Calling getClass() throws NullPointerException at once if target is null, before any
        // drawable is built.
        constantEmitContinuation.getClass();
        coil.request.ImageResult constantEmitContinuation2 = this.request;
        Drawable drawableA = constantEmitContinuation2.getDrawable();
        Scale flowMapper = constantEmitContinuation2.getRequest().getScale();
        SuccessResult onFinishCancelledContinuation = constantEmitContinuation2 instanceof SuccessResult ? (SuccessResult) constantEmitContinuation2 : null;
        // z5 is false only for a success whose placeholder was cached. Failures and uncached
        // placeholders pass true to CrossfadeDrawable.
        boolean z5 = onFinishCancelledContinuation == null || !onFinishCancelledContinuation.isPlaceholderCached();
        int i7 = this.durationMillis;
        CrossfadeDrawable crossfadeDrawable = new CrossfadeDrawable(constantEmitContinuation.getDrawable(), drawableA, flowMapper, i7, z5);
        // Any result that is not a SuccessResult is sent to onError, including result types other
        // than ErrorResult.
        if (onFinishCancelledContinuation != null) {
            constantEmitContinuation.onSuccess(crossfadeDrawable);
        } else {
            constantEmitContinuation.onError(crossfadeDrawable);
        }
    }
}
