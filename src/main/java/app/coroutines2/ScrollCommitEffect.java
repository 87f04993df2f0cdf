/*
 * A two-argument suspend lambda that, given an AnimationTarget, calls update on that target's
 * interpolator with its current value, the stored duration and 1. create makes a fresh copy bound
 * to the target. invoke builds that copy and runs its body right away.
 */
package app.coroutines2;

public final class ScrollCommitEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create. It is cast to AnimationTarget when the body runs.
     */
    public Object scope;

    public final long durationMs;

    public ScrollCommitEffect(long durationMs, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.durationMs = durationMs;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation $completion) {
        ScrollCommitEffect $this$create = new ScrollCommitEffect(this.durationMs, $completion);
        $this$create.scope = value;
        return $this$create;
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        // A value that is not an AnimationTarget fails here with a ClassCastException, before any
        // update happens.
        ScrollCommitEffect invoke = (ScrollCommitEffect) this.create((AnimationTarget) value, (kotlin.coroutines.Continuation) $completion);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        // The body never suspends, so it completes before Unit.INSTANCE is returned and its own result
        // is ignored.
        invoke.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the lambda was resumed with a failed Result, that exception is thrown here.
        kotlin.ResultKt.throwOnFailure($result);
        Interpolator2 interpolator2 = ((AnimationTarget) this.scope).interpolator;
        long durationMs = this.durationMs;
        interpolator2.update(interpolator2.current, durationMs, 1);
        return kotlin.Unit.INSTANCE;
    }
}
