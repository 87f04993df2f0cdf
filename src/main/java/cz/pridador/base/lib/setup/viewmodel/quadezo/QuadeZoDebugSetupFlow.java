/*
 * Three-argument suspend lambda that pulls the debug server setup data out of the Pair passed as
 * its second argument, whose first element must be a QuadeZoIntent.OnViewInitialized. invoke makes
 * a fresh instance per call, stores the Pair in latest and runs invokeSuspend immediately, which
 * returns without suspending.
 */
package cz.pridador.base.lib.setup.viewmodel.quadezo;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;

public final class QuadeZoDebugSetupFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair latest;

    /**
     * Only the two-argument constructor exists, so each instance, this one included, is built with
     * an explicit arity and continuation.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        QuadeZoDebugSetupFlow quadeZoDebugSetupFlow = new QuadeZoDebugSetupFlow(3, (Continuation) obj3);
        quadeZoDebugSetupFlow.latest = (Pair) obj2;
        return quadeZoDebugSetupFlow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair = this.latest;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Pair's first element must be QuadeZoIntent.OnViewInitialized; any other intent type
        // throws ClassCastException.
        return ((QuadeZoIntent.OnViewInitialized) pair.getFirst()).getDebugServerSetupData();
    }

    public QuadeZoDebugSetupFlow(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
