/*
 * Three-argument suspend lambda that turns the current register form content and the
 * view-initialized intent into a Params value. invoke stores both pairs on a fresh instance bound
 * to the continuation and runs the body immediately. The body takes the view state from the second
 * element of the first pair and the intent from the first element of the second pair.
 */
package cz.pridador.base.lib.identity.viewmodel.register;

import cz.pridador.base.lib.identity.model.register.data.RegisterContentState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import app.flow.continuation.Params;

import app.flow.operators2.RegisterViewState;

public final class RegisterContentLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair viewState;
    public Pair intentFlow;

    public RegisterContentLambda() {
        super(3, null);
    }

    public RegisterContentLambda(int arity, Continuation<Object> continuation) {
        super(arity, (Continuation)continuation);
    }

    @Override
    public final Object invoke(Object viewState, Object intentFlow, Object continuation) {
        RegisterContentLambda lambda = new RegisterContentLambda(3, (Continuation)continuation);
        lambda.viewState = (Pair)viewState;
        lambda.intentFlow = (Pair)intentFlow;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        RegisterViewState state = (RegisterViewState)this.viewState.getSecond();
        RegisterIntent.OnViewInitialized init = (RegisterIntent.OnViewInitialized)this.intentFlow.getFirst();
        // The content state may carry no data yet, which the check below handles.
        RegisterContentState content = (RegisterContentState)state.getContentState().getData();
        if (content != null) {
            // Email and phone pass through as stored, the two password fields are unwrapped with
            // getValue, and the redirect target comes from the intent.
            return new Params(content.getEmail(), content.getPhone(), content.getPassword().getValue(), content.getPasswordConfirm().getValue(), init.getAfterLoginRedirect());
        }
        // With no content data the lambda yields null instead of params.
        return null;
    }
}
