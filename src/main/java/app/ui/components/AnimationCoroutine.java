package app.ui.components;

public final class AnimationCoroutine extends be1.i_2 implements ke1.f_2 {
    public final t1.v_2 content;
    public final Integer first, second;
    public final int startPadding, endPadding, startIndex, endIndex;
    public final xe1.d0_2 scope;
    public final l5.c_2 offset;
    public final float x, y;

    public AnimationCoroutine(xe1.d0_2 scope, Integer first, Integer second, t1.v_2 content, int startIndex, int endIndex, l5.c_2 offset, float x, float y, int startPadding, int endPadding, zd1.c_2 completion) {
        super(2, completion);
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.content = content;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.offset = offset;
        this.x = x;
        this.y = y;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public zd1.c_2 create(Object value, zd1.c_2 completion) {
        return new AnimationCoroutine(this.scope, this.first, this.second, this.content, this.startIndex, this.endIndex, this.offset, this.x, this.y, this.startPadding, this.endPadding, completion);
    }

    @Override
    public Object invoke(Object scopeArg, Object completionArg) {
        // Creates a new instance for each call rather than running this one.
        AnimationCoroutine coroutine = (AnimationCoroutine) this.create((xe1.d0_2) scopeArg, (zd1.c_2) completionArg);
        ud1.z_2 unit = ud1.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ae1.a_2 suspended = ae1.a_2.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure.
        hh.u1_2.g0(result);
        EdgeScrollCoroutine scroll = new EdgeScrollCoroutine(this.first, this.second, this.content, this.startIndex, this.endIndex, this.offset, this.x, this.y, this.startPadding, this.endPadding, null);
        // Launches the scroll in the captured scope and returns without waiting for it to finish.
        xe1.f0_2.B(this.scope, null, scroll, 3);
        return ud1.z_2.a;
    }
}
