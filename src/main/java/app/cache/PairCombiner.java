/*
 * Pairs the first two arguments of a three-argument suspend lambda. invoke copies them into a
 * fresh instance bound to the given continuation and runs it, and invokeSuspend returns them as a
 * kotlin Pair. Every kind produces the same Pair.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;

public final class PairCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object first;
    public Object second;
    public final int kind;

    public PairCombiner(final int n, final int kind, final Continuation continuation) {
        // The arity n goes to SuspendLambda, and invoke passes 3 each time.
        super(n, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final Continuation continuation = (Continuation) o3;
        switch (this.kind) {
            default: {
                // Any kind other than 0 makes a copy with kind 1, so the result is the same Pair
                // either way.
                final PairCombiner pairCombiner = new PairCombiner(3, 1, continuation);
                pairCombiner.first = o;
                pairCombiner.second = o2;
                return pairCombiner.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final PairCombiner pairCombiner2 = new PairCombiner(3, 0, continuation);
                pairCombiner2.first = o;
                pairCombiner2.second = o2;
                return pairCombiner2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.kind) {
            default: {
                // Rethrows if the resume value holds a failure, so a failed result produces no
                // Pair.
                kotlin.ResultKt.throwOnFailure(o);
                return new Pair(this.first, this.second);
            }
            case 0: {
                kotlin.ResultKt.throwOnFailure(o);
                return new Pair(this.first, this.second);
            }
        }
    }
}
