/*
 * Holds the resume data for AnimationRenderer.render and calls it again when resumed; render
 * shares the public result and state fields with it.
 */
package app.animation.transition;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public final AnimationRenderer owner;
    public Object result;
    public int state;

    public InvokeSuspendContinuation(AnimationRenderer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits, then calls render with null and this
        // object as the continuation.
        this.state |= 0x80000000;
        return this.owner.render(null, this);
    }
}
