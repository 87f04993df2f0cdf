/*
 * Coroutine built on xe1.a_2 with the given context that wraps a completion continuation. Both
 * resume hooks pass the value of f0_2.D for the incoming state on to the completion. w first
 * routes the completion through wk.c_2.x and hands it to AnonymousOrderDetailContinuation.g. x
 * calls resumeWith on the completion directly. Y reports true.
 */
package app.module;

import app.di16.f0_2;

public class ResumeContinuation extends xe1.a_2 implements kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    public final kotlin.coroutines.Continuation completion;

    public ResumeContinuation(kotlin.coroutines.Continuation delegate, kotlin.coroutines.CoroutineContext context) {
        super(context, true, true);
        this.completion = delegate;
    }

    @Override
    public final boolean Y() {
        return true;
    }

    @Override
    public final kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
        kotlin.coroutines.Continuation continuation = this.completion;
        if (continuation instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame) {
            return (kotlin.coroutines.jvm.internal.CoroutineStackFrame) continuation;
        }
        // Returning null ends the caller chain for coroutine stack walking when the completion is
        // not itself a stack frame.
        return null;
    }

    @Override
    public void w(Object state) {
        kotlin.coroutines.Continuation intercepted = wk.c_2.x(this.completion);
        AnonymousOrderDetailContinuation.g(f0_2.D(state), intercepted);
    }

    @Override
    public void x(Object result) {
        this.completion.resumeWith(f0_2.D(result));
    }

    public void y0() {
    }
}
