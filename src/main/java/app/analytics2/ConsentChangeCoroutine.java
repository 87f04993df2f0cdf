/*
 * Takes a previous pair and a new boolean, and returns a pair of the new value and whether it
 * differs from the previous pair's first element. The body never suspends, so each call returns
 * its result at once.
 */
package app.analytics2;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ConsentChangeCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair L$0;
    public boolean Z$0;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Pair pair = (Pair) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        ConsentChangeCoroutine consentChangeCoroutine = new ConsentChangeCoroutine(3, (Continuation) obj3);
        consentChangeCoroutine.L$0 = pair;
        consentChangeCoroutine.Z$0 = booleanValue;
        return consentChangeCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair = this.L$0;
        boolean value = this.Z$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null pair or a null first element gives null here, so the first value seen never
        // counts as a change.
        Boolean previous = pair != null ? (Boolean) pair.getFirst() : null;
        // Changed only when a previous value exists and differs
        boolean changed = previous != null && !previous.equals(value);
        // Example: previous pair (true, x) and value false gives (false, true), while a null pair
        // and value false gives (false, false).
        return new Pair(Boolean.valueOf(value), Boolean.valueOf(changed));
    }

    public ConsentChangeCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
