/*
 * Continuation for a suspending redirect on RegisterEffectHandler that keeps the router, redirect
 * parameters, last result and a state word in fields across suspension.
 */
package app.flow.continuation;

import auth.callback.IdentityNavigationRouter;

import kotlin.coroutines.Continuation;

import cz.pridador.base.utils.navigation.model.data.RedirectParams;

public final class RedirectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public IdentityNavigationRouter router;

    public RedirectParams redirectParams;

    public Object result;

    public int state;

    public final RegisterEffectHandler handler;

    public RedirectContinuation(RegisterEffectHandler handler, Continuation continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On each resume it sets the top bit of state and re-enters redirect with null arguments
        // and itself, so redirect takes its inputs from these fields instead.
        this.state |= Integer.MIN_VALUE;
        return this.handler.redirect(null, null, null, this);
    }
}
