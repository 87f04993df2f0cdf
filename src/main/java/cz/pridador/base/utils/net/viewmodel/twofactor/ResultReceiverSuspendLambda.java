package cz.pridador.base.utils.net.viewmodel.twofactor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Three-argument suspend function that maps an incoming event to the result receiver it carries;
 * the first argument is ignored.
 */
public final class ResultReceiverSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public IntentEvent event;

    public ResultReceiverSuspendLambda() {
        super(3, null);
    }

    // Only the newer of the two events is kept.
    @Override
    public final Object invoke(Object previous, Object current, Object continuation) {
        // A fresh instance is made per call so each invocation holds its own event and
        // continuation.
        ResultReceiverSuspendLambda lambda = new ResultReceiverSuspendLambda(3, (Continuation) continuation);
        lambda.event = (IntentEvent) current;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the event is read.
        kotlin.ResultKt.throwOnFailure(result);
        // The cast requires the current event's intent to be an OnViewInitialized; any other intent
        // type throws ClassCastException here.
        return ((TwoFactorIntent.OnViewInitialized) this.event.intent).getResultReceiver();
    }

    public ResultReceiverSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
