/*
 * Turns a pair of combined intent events into watchdog params without suspending: invoke creates a
 * fresh lambda instance for each call, stores only the second argument, and runs invokeSuspend
 * right away with Unit.
 */
package cz.pridador.base.lib.detail.watchdog.viewmodel;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Combines two intent events and takes the watchdog params from the second one's initialization intent.
public final class WatchdogParamsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair paramsEvent;

    public WatchdogParamsLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object state, Object params, Object continuation) {
        // A new instance per call keeps paramsEvent from being shared between overlapping
        // invocations; the first argument is ignored.
        WatchdogParamsLambda watchdogParamsLambda = new WatchdogParamsLambda(3, (Continuation<Object>) continuation);
        watchdogParamsLambda.paramsEvent = (Pair) params;
        return watchdogParamsLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair paramsEvent = this.paramsEvent;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // If the pair's first element is not an OnViewInitialized intent, the cast throws
        // ClassCastException.
        return ((WatchdogIntent.OnViewInitialized) paramsEvent.getFirst()).getWatchdogParams();
    }

    public WatchdogParamsLambda(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }
}
