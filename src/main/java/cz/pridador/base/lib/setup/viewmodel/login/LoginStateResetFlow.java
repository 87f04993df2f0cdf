/*
 * Coroutine step that, for each value it is invoked with, replaces the signal on the view model's
 * resultReceiverFlow with a new Signal wrapping Unit. The incoming value is cast to Pair and then
 * ignored; create builds a fresh instance tied to the same view model, and invoke runs
 * invokeSuspend straight away and returns Unit.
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

public final class LoginStateResetFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IntroLoginViewModel viewModel;

    public LoginStateResetFlow(IntroLoginViewModel introLoginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = introLoginViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginStateResetFlow(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginStateResetFlow loginStateResetFlow = (LoginStateResetFlow) create((Pair) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginStateResetFlow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A new Signal is built every time, so each call leaves a distinct instance even though
        // the payload is always Unit.
        this.viewModel.resultReceiverFlow.signal = new Signal(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
