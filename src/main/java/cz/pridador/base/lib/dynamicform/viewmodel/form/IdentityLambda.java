/*
 * Three-argument suspend lambda whose invoke ignores the first argument, stores the second in a
 * fresh instance, and has invokeSuspend hand it back without suspending.
 */
package cz.pridador.base.lib.dynamicform.viewmodel.form;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

// Returns the second of the two combined values unchanged.
public final class IdentityLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair value;

    public IdentityLambda() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object previous, Object value, Object continuation) {
        IdentityLambda identityLambda = new IdentityLambda(3, (Continuation<Object>) continuation);
        // The cast accepts null, which is returned as is, but any non-null value that is not a
        // Pair throws ClassCastException here.
        identityLambda.value = (Pair) value;
        return identityLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair value = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // For combined values (a, b), the result is b, the same object.
        return value;
    }

    public IdentityLambda(int arity, Continuation<Object> continuation) {
        super(arity, continuation);
    }
}
