/*
 * Coroutine step that overwrites resultReceiverFlow.signal on the view model with a fresh Signal
 * around Unit each time it runs. It behaves exactly as LoginStateResetFlow: the Pair argument is
 * cast and discarded, create binds a new instance to the same view model, and invoke runs it
 * immediately.
 */
package cz.pridador.base.lib.setup.viewmodel.login;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import signals.Signal;

import kotlin.ResultKt;

public final class LoginStateResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroLoginViewModel viewModel;

    public LoginStateResetter(IntroLoginViewModel introLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = introLoginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginStateResetter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any non-null argument that is not a Pair throws ClassCastException here.
        LoginStateResetter loginStateResetter = (LoginStateResetter) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginStateResetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Overwrites rather than queues, so only the latest Signal remains on the field.
        this.viewModel.resultReceiverFlow.signal = new Signal(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
