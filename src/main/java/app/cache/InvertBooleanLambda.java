/*
 * Suspend lambda that returns the negation of the Boolean it is given and never suspends. invoke
 * builds a fresh instance through create, which copies the argument into value, then runs
 * invokeSuspend at once with Unit; true yields false and false yields true, boxed as a Boolean.
 */
package app.cache;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class InvertBooleanLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public boolean value;

    public InvertBooleanLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        InvertBooleanLambda lambda = new InvertBooleanLambda(2, continuation);
        // A null argument fails here when it is unboxed into the primitive field.
        lambda.value = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        return ((InvertBooleanLambda) this.create(flag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean flag = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the carried exception if the resume result is a failure, so a failed resume
        // never produces a value.
        kotlin.ResultKt.throwOnFailure(result);
        return flag ^ true;
    }
}
