/*
 * A three-argument suspend function that ignores its first argument and reads the intent from the
 * first slot of the Pair passed as its second argument. It returns that intent's form without
 * suspending. Each call uses a fresh instance holding its own event.
 */
package cz.pridador.base.lib.order.viewmodel.cancel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Returns the form carried by the view-initialized intent.
public final class LoadCancelForm extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public LoadCancelForm() {
        super(3, null);
    }

    @Override
    public final Object invoke(final Object first, final Object second, final Object continuation) {
        // A new instance per call keeps each event separate, so concurrent calls cannot clash over
        // the Pair.
        LoadCancelForm lambda = new LoadCancelForm(3, (Continuation) continuation);
        lambda.event = (Pair) second;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result wraps a failure; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(result);
        // A ClassCastException results if the Pair's first value is another intent type.
        return ((OrderCancelIntent.OnViewInitialized) this.event.getFirst()).getForm();
    }

    public LoadCancelForm(final int arity, final Continuation completion) {
        super(arity, completion);
    }

    /**
     * Set only by invoke; it stays null on the no-argument instance.
     */
    public Pair event;
}
