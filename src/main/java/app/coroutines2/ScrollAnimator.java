/*
 * Carries out fling by building a ChatAppearedContinuation with the velocity, this animator and
 * the target. It runs that block through withContext in AvailabilityLambda.context, so the caller
 * stays suspended until the block finishes.
 */
package app.coroutines2;

import kotlinx.coroutines.BuildersKt;

public final class ScrollAnimator implements CallCenterEmitCont {

    /**
     * Not final, so it can be replaced after construction.
     */
    public androidx.compose.animation.core.DecayAnimationSpec animationSpec;

    public ScrollAnimator(androidx.compose.animation.core.DecayAnimationSpec animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object fling(ItemDimens target, float velocity, kotlin.coroutines.Continuation continuation) {
        ChatAppearedContinuation animation =
                new ChatAppearedContinuation(velocity, this, target, null);
        return BuildersKt.withContext(
                AvailabilityLambda.context,
                animation,
                continuation);
    }
}
