package app.coroutines2;

public final class ScrollCommitEffect extends be1.i_2 implements ke1.f_2 {

    public Object scope;

    public final long durationMs;

    public ScrollCommitEffect(long durationMs, zd1.c_2 $completion) {
        super(2, $completion);
        this.durationMs = durationMs;
    }

    @Override
    public final zd1.c_2 create(Object value, zd1.c_2 $completion) {
        ScrollCommitEffect $this$create = new ScrollCommitEffect(this.durationMs, $completion);
        $this$create.scope = value;
        return $this$create;
    }

    @Override
    public final Object invoke(Object value, Object $completion) {
        // A fresh instance is made on each call, so scope is never shared; the value must be an
        // AnimationTarget.
        ScrollCommitEffect invoke = (ScrollCommitEffect) this.create((AnimationTarget) value, (zd1.c_2) $completion);
        ud1.z_2 result = ud1.z_2.a;
        // The body never suspends, so it completes before ud1.z_2.a is returned and its own result
        // is ignored.
        invoke.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ae1.a_2 coroutineSingletons = ae1.a_2.COROUTINE_SUSPENDED;
        hh.u1_2.g0($result);
        Interpolator2 interpolator2 = ((AnimationTarget) this.scope).interpolator;
        long durationMs = this.durationMs;
        interpolator2.update(interpolator2.current, durationMs, 1);
        return ud1.z_2.a;
    }
}
