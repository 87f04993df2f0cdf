/*
 * Suspend lambda that takes a scope, a Float and a continuation and forwards the float to
 * onValueChange.
 */
package app.cart.collect;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class FloatChangeCollector
        extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public float value;
    public final Function1 onValueChange;

    public FloatChangeCollector(Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.onValueChange = function1;
    }

    /**
     * Each call builds a fresh collector bound to the given continuation and stores the value on
     * it, so this instance is not changed. The body has no suspension point and runs to completion
     * before Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object newValue, Object continuationArg) {
        float f = ((Number)newValue).floatValue();
        Continuation continuation = (Continuation)continuationArg;
        FloatChangeCollector collector = new FloatChangeCollector(this.onValueChange, continuation);
        collector.value = f;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the callback runs.
        kotlin.ResultKt.throwOnFailure(result);
        float f = this.value;
        Float boxed = Float.valueOf(f);
        this.onValueChange.invoke(boxed);
        return Unit.INSTANCE;
    }
}
