/*
 * A three-argument suspend function that takes an approve-order intent pair and returns the URL
 * carried by the intent. invoke ignores its first argument and creates a new instance bound to the
 * given continuation. It stores the second argument as a Pair and runs invokeSuspend at once, so
 * the URL is returned directly rather than a suspension marker.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.aprove;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

public final class ApproveOrderUrlLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public ApproveOrderUrlLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object continuation) {
        // Each call gets a fresh instance, so the intent field of one call never leaks into
        // another.
        ApproveOrderUrlLambda lambda = new ApproveOrderUrlLambda(3, (Continuation) continuation);
        lambda.intent = (Pair) p1;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public Pair intent;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Only the pair's first element is read; if it is not an OnViewInitialized intent, the
        // cast throws ClassCastException.
        ApproveOrderIntent.OnViewInitialized it = (ApproveOrderIntent.OnViewInitialized) intent.getFirst();
        return it.getUrl();
    }

    public ApproveOrderUrlLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
