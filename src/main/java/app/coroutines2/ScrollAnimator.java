package app.coroutines2;

public final class ScrollAnimator implements CallCenterEmitCont {

    public j1.v_2 animationSpec;

    public ScrollAnimator(j1.v_2 animationSpec) {
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object fling(ItemDimens target, float velocity, kotlin.coroutines.Continuation continuation) {
        ChatAppearedContinuation animation =
                new ChatAppearedContinuation(velocity, this, target, null);
        // The animation receives this animator, the target and the velocity, and runs under
        // AvailabilityLambda.context.
        return xe1.f0_2.M(
                AvailabilityLambda.context,
                animation,
                continuation);
    }
}
