/*
 * A three-argument suspend function that takes two numbers and returns them as a Pair of Integers
 * without suspending. invoke unboxes both numbers with intValue, stores them in a new instance and
 * runs invokeSuspend on it at once.
 */
package app.mvi;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class IntPairSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public int I$0;
    public int I$1;

    public IntPairSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any Number is accepted, and intValue cuts non-int values, e.g. 3.9 gives 3.
        int iIntValue = ((Number) obj).intValue();
        int iIntValue2 = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        IntPairSuspend intPairSuspend = new IntPairSuspend(3, continuation);
        intPairSuspend.I$0 = iIntValue;
        intPairSuspend.I$1 = iIntValue2;
        return intPairSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.I$0;
        int i2 = this.I$1;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown instead of producing a pair.
        kotlin.ResultKt.throwOnFailure(obj);
        return new Pair(new Integer(i), new Integer(i2));
    }
}
