package app.coroutines2;

public final class ScrollUpdateContinuation extends be1.c_2 {

    public h4.p0_2 source;
    public ke1.d_2 state;
    public Object result;
    public int label;

    public ScrollUpdateContinuation(zd1.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells update it is being resumed, so it continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return NavigationEmitCont.update(
                null, 0L, null, this);
    }
}
