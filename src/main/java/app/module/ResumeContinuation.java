package app.module;

import app.di16.f0_2;

public class ResumeContinuation extends xe1.a_2 implements be1.d_2 {
    public final zd1.c_2 completion;

    public ResumeContinuation(zd1.c_2 delegate, zd1.h_2 context) {
        super(context, true, true);
        this.completion = delegate;
    }

    @Override
    public final boolean Y() {
        return true;
    }

    @Override
    public final be1.d_2 getCallerFrame() {
        zd1.c_2 continuation = this.completion;
        // The wrapped continuation is reported as caller frame only when it is itself a frame;
        // otherwise null.
        if (continuation instanceof be1.d_2) {
            return (be1.d_2) continuation;
        }
        return null;
    }

    @Override
    public void w(Object state) {
        // Resumes through the intercepted completion, unlike x, which resumes the completion
        // directly.
        zd1.c_2 intercepted = wk.c_2.x(this.completion);
        AnonymousOrderDetailContinuation.g(f0_2.D(state), intercepted);
    }

    @Override
    public void x(Object result) {
        this.completion.resumeWith(f0_2.D(result));
    }

    public void y0() {
    }
}
