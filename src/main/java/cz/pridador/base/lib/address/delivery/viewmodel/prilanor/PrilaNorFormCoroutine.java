/*
 * Runs as a three-argument suspend lambda that ignores its first argument, reads the IntentEvent
 * given second and returns the form from its OnViewInitialized params, without suspending. Each
 * invoke stores the event in a new instance bound to the continuation and runs invokeSuspend at
 * once.
 */
package cz.pridador.base.lib.address.delivery.viewmodel.prilanor;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function3;

import app.mvi.IntentEvent;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

// Takes the form from the params of the initializing intent.
public final class PrilaNorFormCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Must wrap a PrilaNorIntent.OnViewInitialized intent.
     */
    public IntentEvent intentEvent;

    public PrilaNorFormCoroutine() {
        super(3, null);
    }

    public PrilaNorFormCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        IntentEvent intentEvent2 = (IntentEvent) obj2;
        Continuation continuation = (Continuation) obj3;
        PrilaNorFormCoroutine prilaNorFormCoroutine = new PrilaNorFormCoroutine(3, continuation);
        prilaNorFormCoroutine.intentEvent = intentEvent2;
        return prilaNorFormCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntentEvent intentEvent = this.intentEvent;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only a failed Result; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        // An event whose intent is not OnViewInitialized throws ClassCastException here rather
        // than yielding null.
        return ((PrilaNorIntent.OnViewInitialized) intentEvent.intent).getParams().getForm();
    }
}
