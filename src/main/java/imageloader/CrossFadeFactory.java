/*
 * Picks how a loaded image is shown. Results that are not successes, and successes served from the
 * memory cache, get a NoneTransition that swaps the image at once. Every other success gets a
 * CrossFadeTransition lasting durationMillis.
 */
package imageloader;

import coil.decode.DataSource;
import coil.request.SuccessResult;
import coil.transition.TransitionTarget;

public final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;

    public CrossFadeFactory(int i7) {
        this.durationMillis = i7;
        // A zero or negative duration is rejected here, so every factory holds a positive
        // duration.
        if (i7 <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final Transition create(TransitionTarget constantEmitContinuation, coil.request.ImageResult constantEmitContinuation2) {
        boolean z5 = constantEmitContinuation2 instanceof SuccessResult;
        if (!z5) {
            return new NoneTransition(constantEmitContinuation, constantEmitContinuation2);
        }
        SuccessResult onFinishCancelledContinuation = z5 ? (SuccessResult) constantEmitContinuation2 : null;
        if ((onFinishCancelledContinuation != null ? onFinishCancelledContinuation.getDataSource() : null) == DataSource.MEMORY_CACHE) {
            return new NoneTransition(constantEmitContinuation, constantEmitContinuation2);
        }
        return new CrossFadeTransition(constantEmitContinuation, constantEmitContinuation2, this.durationMillis);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CrossFadeFactory) && this.durationMillis == ((CrossFadeFactory) obj).durationMillis;
    }

    public final int hashCode() {
        // Equal durations give equal hashes, which matches equals; for example, 300 gives
        // 300*31+1237 = 10537.
        return this.durationMillis * 31 + 1237;
    }
}
