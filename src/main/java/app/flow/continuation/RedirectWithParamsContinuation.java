/*
 * Continuation for RegisterEffectHandler.redirectWithParams that keeps a user label, two flow
 * collectors, a register session, redirect parameters, the last result and a state word in fields
 * across suspension.
 */
package app.flow.continuation;

import kotlinx.coroutines.flow.FlowCollector;
import app.identity.RegisterContent;
import app.resource.AllOptionsLabel;

import kotlin.coroutines.Continuation;


import cz.pridador.base.utils.navigation.model.data.RedirectParams;

public final class RedirectWithParamsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public AllOptionsLabel user;

    public FlowCollector firstStep;

    public FlowCollector secondStep;

    public RegisterContent session;

    public final RegisterEffectHandler navigator;

    public RedirectParams redirectParams;

    public Object result;

    public int state;

    public RedirectWithParamsContinuation(RegisterEffectHandler navigator, Continuation superContinuation) {
        super(superContinuation);
        this.navigator = navigator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // On each resume the top bit of state is set and redirectWithParams is re-entered with
        // null for every value argument. It then reads its inputs from these fields rather than
        // from the arguments.
        this.state |= Integer.MIN_VALUE;
        return RegisterEffectHandler.redirectWithParams(this.navigator, null, null, null, null, null, null, this);
    }
}
