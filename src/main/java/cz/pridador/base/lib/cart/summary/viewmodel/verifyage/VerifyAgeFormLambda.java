/*
 * A three-argument suspend function that maps an age-verification intent pair to the form it
 * carries. invoke ignores its first argument and builds a new instance on the given continuation.
 * It keeps the second argument as a Pair and runs the body at once, so the form is returned
 * directly.
 */
package cz.pridador.base.lib.cart.summary.viewmodel.verifyage;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

public final class VerifyAgeFormLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public VerifyAgeFormLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object continuation) {
        VerifyAgeFormLambda lambda = new VerifyAgeFormLambda(3, (Continuation) continuation);
        // A fresh instance per call keeps each call's intent separate.
        lambda.intent = (Pair) p1;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public Pair intent;

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Only the pair's first element is used; any other intent type makes the cast throw
        // ClassCastException.
        VerifyCustomerAgeIntent.OnViewInitialized it = (VerifyCustomerAgeIntent.OnViewInitialized) intent.getFirst();
        return it.getForm();
    }

    public VerifyAgeFormLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
