package imageloader;

import app.image.request.OnFinishCancelledContinuation;
import app.image.result.ConstantEmitContinuation;
import app.render.IconSpec;

public final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;

    public CrossFadeFactory(int i7) {
        this.durationMillis = i7;
        // Zero or negative durations are rejected at construction, so create always gets a
        // positive duration.
        if (i7 <= 0) {
            throw new IllegalArgumentException("durationMillis must be > 0.");
        }
    }

    @Override
    public final Transition create(ConstantEmitContinuation constantEmitContinuation, app.image.request.ConstantEmitContinuation constantEmitContinuation2) {
        // Only results of this type can cross-fade; anything else is shown without animation.
        boolean z5 = constantEmitContinuation2 instanceof OnFinishCancelledContinuation;
        if (!z5) {
            return new NoneTransition(constantEmitContinuation, constantEmitContinuation2);
        }
        OnFinishCancelledContinuation onFinishCancelledContinuation = z5 ? (OnFinishCancelledContinuation) constantEmitContinuation2 : null;
        // Images served from the memory cache appear at once, with no fade.
        if ((onFinishCancelledContinuation != null ? onFinishCancelledContinuation.source : null) == IconSpec.MEMORY_CACHE) {
            return new NoneTransition(constantEmitContinuation, constantEmitContinuation2);
        }
        return new CrossFadeTransition(constantEmitContinuation, constantEmitContinuation2, this.durationMillis);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two factories are equal exactly when their durations match, which keeps equals
        // consistent with hashCode.
        return (obj instanceof CrossFadeFactory) && this.durationMillis == ((CrossFadeFactory) obj).durationMillis;
    }

    public final int hashCode() {
        // Worked example: a duration of 100 gives 100 * 31 + 1237 = 4337.
        return this.durationMillis * 31 + 1237;
    }
}
