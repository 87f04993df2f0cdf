/*
 * Three-argument suspend function that combines its first argument, a Pair, with an int index into
 * a new Pair of (pair, index). invoke casts its arguments and builds a fresh instance bound to the
 * given continuation. It stores both inputs in that instance's fields and runs invokeSuspend at
 * once. The body has no suspension point, so the combined Pair comes back directly.
 */
package cz.pridador.base.lib.comparison.viewmodel.comparison;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ComparisonPairWithIndex extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Filled only by invoke on the fresh instance it creates, then read by invokeSuspend.
     */
    public Pair pair;
    public int index;

    public ComparisonPairWithIndex() {
        super(3, null);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair intentEvent = (Pair) obj;
        int intValue = ((Number) obj2).intValue();
        Continuation continuation = (Continuation) obj3;
        // Each call gets its own instance, so the fields of separate invocations never overwrite
        // each other.
        ComparisonPairWithIndex comparisonPairWithIndex = new ComparisonPairWithIndex(3, continuation);
        comparisonPairWithIndex.pair = intentEvent;
        comparisonPairWithIndex.index = intValue;
        return comparisonPairWithIndex.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Pair pair = this.pair;
        final int intValue = this.index;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result holds a failure; invoke passes Unit, so this returns normally.
        kotlin.ResultKt.throwOnFailure(result);
        // Example: pair (a, b) with index 2 yields Pair((a, b), 2).
        final Integer iNum = new Integer(intValue);
        return new Pair(pair, iNum);
    }

    public ComparisonPairWithIndex(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
