package cz.pridador.base.lib.cart.summary.viewmodel.aprove;

import app.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import ud1.j_2;

/**
 * Maps an approve-order intent to its URL, as a three-argument suspend lambda.
 */
public final class ApproveOrderUrlLambda extends SuspendLambda implements Function3 {

    public ApproveOrderUrlLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object continuation) {
        ApproveOrderUrlLambda lambda = new ApproveOrderUrlLambda(3, (Continuation) continuation);
        lambda.intent = (j_2) p1;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public j_2 intent;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        // The cast throws ClassCastException unless intent.a is an OnViewInitialized, so only that
        // intent should be routed here.
        ApproveOrderIntent.OnViewInitialized it = (ApproveOrderIntent.OnViewInitialized) intent.a;
        return it.getUrl();
    }

    public ApproveOrderUrlLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
